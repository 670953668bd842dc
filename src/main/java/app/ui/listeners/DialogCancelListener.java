/*
 * Dialog button handler that cancels its dialog for any button index; the activity passed in is
 * not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(MainJalneTorActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
