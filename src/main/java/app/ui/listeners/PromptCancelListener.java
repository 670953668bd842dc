package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

/**
 * Closes the prompt dialog; updateThemeDialog must already exist when the button is clicked.
 */
public class PromptCancelListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public PromptCancelListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Trace.S(activity, "PROMPT_CANCEL_CLICK");
        activity.updateThemeDialog.dismiss();
    }
}
