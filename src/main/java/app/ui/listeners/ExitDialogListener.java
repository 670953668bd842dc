/*
 * Dialog button handler that confirms leaving: it clears confirmExit, dismisses the dialog, then
 * repeats the back press on the activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainJalneTorActivity activity;

    public ExitDialogListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.confirmExit = false;
        dialog.dismiss();
        activity.onBackPressed();
    }
}
