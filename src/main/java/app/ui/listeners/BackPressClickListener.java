/*
 * Click handler that sends a tap through the activity's back handling, so the same path as the
 * system back button runs unless isDoubleClick blocks it.
 */
package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class BackPressClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public BackPressClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The default back handling runs only when isDoubleClick returns false.
        if (!activity.isDoubleClick()) {
            activity.onBackPressed();
        }
    }
}
