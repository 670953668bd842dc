package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the purchase dialog and leaves the app as it is until its next start.
 */
public class RestartLaterListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RestartLaterListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
