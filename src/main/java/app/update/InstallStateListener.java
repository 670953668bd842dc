/*
 * Watches install progress and detaches itself through the manager once the download has finished;
 * every state it receives is logged.
 */
package app.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class InstallStateListener implements InstallStateUpdatedListener {
    public final InAppUpdateManager updateManager;

    public InstallStateListener(InAppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        System.out.println("InAppUpdateManager.onStateUpdate " + state.installStatus());
        // 11 is InstallStatus.DOWNLOADED
        if (state.installStatus() == 11) {
            updateManager.unregisterListeners();
        }
        System.out.println("InAppUpdateManager.onStateUpdate InstallStatus.DOWNLOADED");
    }
}
