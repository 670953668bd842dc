/*
 * Passes an update or create click tag to Trace.S according to activeMode, and no tag for any
 * other mode, then shows updateThemeDialog unless isDoubleClick returns true.
 */
package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class SettingsSubmitClickListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;
    public SettingsSubmitClickListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        if (activity.activeMode.equals("update")) {
            Trace.S(this.activity, "SETTINGS_UPDATE_CLICK");
        } else if (activity.activeMode.equals("create")) {
            Trace.S(this.activity, "SETTINGS_CREATE_CLICK");
        }
        // The tag is passed even for clicks that isDoubleClick rejects.
        if (!activity.isDoubleClick()) {
            activity.updateThemeDialog.show();
        }
    }
}
