/*
 * One-line click handler. newThemeDialog must already exist on the activity, because dismiss is
 * called on it directly.
 */
package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

/**
 * Dismisses newThemeDialog, the same dialog that DialogDismissClickListener closes.
 */
public class ProgressDialogDismissClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public ProgressDialogDismissClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.newThemeDialog.dismiss();
    }
}
