package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class UpdatePromptClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public UpdatePromptClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The prompt is dismissed first in both branches.
        activity.updateThemeDialog.dismiss();

        // Only "update" saves over the current theme. Any other mode asks for a new name, and a
        // null activeMode throws here.
        if (activity.activeMode.equals("update")) {
            Trace.S(activity, "PROMPT_UPDATE_CLICK");
            activity.finishWithSave();
        } else {
            Trace.S(activity, "SETTINGS_CREATE_CLICK");
            activity.newThemeDialog.show();
        }
    }
}
