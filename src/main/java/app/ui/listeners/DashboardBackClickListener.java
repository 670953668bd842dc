package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainActivity;

/**
 * Forwards clicks to the activity's back handling, with no lock check.
 */
public class BackPressClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public BackPressClickListener2(MainActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
