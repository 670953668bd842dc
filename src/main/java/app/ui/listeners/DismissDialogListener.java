/*
 * Dialog button handler that dismisses rather than cancels its dialog, for any button index; the
 * activity passed in is not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(MainJalneTorActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
