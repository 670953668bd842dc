/*
 * Success handler for a repeated update check. It removes the install listener once a download is
 * complete, and it relaunches an immediate update that is already under way.
 */
package app.update;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

public class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager updateManager;

    public UpdateCheckListener(InAppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == 11) {
            updateManager.unregisterListeners();
        }
        // 3 means an immediate update is already in progress; resume it
        if (info.updateAvailability() == 3) {
            try {
                // Update type 1 restarts the flow in immediate mode with request code 530, the
                // code the other listeners use. A send failure is only printed.
                updateManager.appUpdateManager.startUpdateFlowForResult(info, 1, updateManager.activity, 530);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
