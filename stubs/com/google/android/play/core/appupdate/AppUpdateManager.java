/*
 * Stand-in for Play Core's update manager; Play Core 1.10 and the Play Store are not here. It
 * answers "no update available" unless a test gives it other update info.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** What getAppUpdateInfo answers; only a test changes it. */
    public static AppUpdateInfo info = new AppUpdateInfo(1, 0);
    public InstallStateUpdatedListener listener;
    public int startedType = -1;

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(info, null);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        this.listener = listener;
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        startedType = type;
        return true;
    }
}
