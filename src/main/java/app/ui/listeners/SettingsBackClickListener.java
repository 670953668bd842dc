/*
 * Passes SETTINGS_BACK_CLICK to Trace.S on every click, and performs the activity's back action
 * only when isDoubleClick returns false.
 */
package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class SettingsBackClickListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;
    public SettingsBackClickListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Trace.S(this.activity, "SETTINGS_BACK_CLICK");
        if (!activity.isDoubleClick()) {
            activity.onBackPressed();
        }
    }
}
