/*
 * Handles the permission dialog's button: when hasPermissions returns false for the given
 * permissions, it opens this app's system settings page under the request code and cancels the
 * dialog; otherwise it requests the permissions through ActivityCompat with the same request code.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainJalneTorActivity activity;
    public final String[] permissions;
    public final int requestCode;
    public PermissionDialogListener(MainJalneTorActivity activity, String[] permissions, int requestCode) {
        this.activity = activity; this.permissions = permissions; this.requestCode = requestCode;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!activity.hasPermissions(permissions)) {
            // open the app's system settings page
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme URI built from the activity's package name selects this app's
            // details page.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivityForResult(intent, requestCode);
            dialog.cancel();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
