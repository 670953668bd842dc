/*
 * Acts on fetched update info. If an update is available, it starts a flexible flow when that type
 * is allowed, or otherwise an immediate one. If no update is available, it runs the host's startup
 * tasks at once. Startup tasks also run when starting a flow throws.
 */
package app.update;

import android.content.IntentSender;

import com.zennolin.jalnetor.activities.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.Objects;

import app.callback.UiCallback;

public class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final UiCallback host;
    public final InAppUpdateManager updateManager;

    /**
     * host must be a MainActivity, since each branch casts it.
     */
    public UpdateSuccessListener(InAppUpdateManager updateManager, UiCallback host) {
        this.updateManager = updateManager;
        this.host = host;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        System.out.println("InAppUpdateManager.onSuccess " + info.updateAvailability());
        // 2 is UpdateAvailability.UPDATE_AVAILABLE
        if (info.updateAvailability() == 2) {
            Objects.requireNonNull((MainActivity) host);
            // update type 0 is flexible, 1 is immediate
            if (info.isUpdateTypeAllowed(0)) {
                // Registering before the flow starts lets the install listener see the download
                // finish. If sending fails, the listener is removed again before falling back to
                // startup tasks.
                updateManager.appUpdateManager.registerListener(updateManager.installStateListener);
                try {
                    updateManager.appUpdateManager.startUpdateFlowForResult(info, 0, updateManager.activity, 530);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    updateManager.unregisterListeners();
                    ((MainActivity) host).runStartupTasks();
                }
            } else {
                // If immediate mode is not allowed either, this listener takes no further step.
                if (info.isUpdateTypeAllowed(1)) {
                    try {
                        updateManager.appUpdateManager.startUpdateFlowForResult(info, 1, updateManager.activity, 530);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        ((MainActivity) host).runStartupTasks();
                    }
                }
            }
        } else {
            ((MainActivity) host).runStartupTasks();
        }
    }
}
