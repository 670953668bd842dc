/*
 * Dismisses the dialog whose button was pressed, whichever button it was; the activity given to
 * the constructor is not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainJalneTorActivity activity) { }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
