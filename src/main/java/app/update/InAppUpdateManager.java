/*
 * Shared update state: the activity plus the Play Core manager and install listener, which callers
 * assign before the listeners use them.
 */
package app.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class InAppUpdateManager {
    public Activity activity;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateListener;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterListeners() {
        // Guard turns the call into a no-op while either field is still unset.
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }
}
