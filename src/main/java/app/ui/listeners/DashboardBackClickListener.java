/*
 * Makes any click on the view it is set on act as the back key, by calling onBackPressed on the
 * held MainActivity.
 */
package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainActivity;

public class DashboardBackClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public DashboardBackClickListener(MainActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
