/*
 * Adapts a close event into starting the main screen: on close it calls launchMain on the given
 * launcher, or does nothing when the launcher is null.
 */
package app.dialog;

import app.callback.CloseCallback;
import app.launch.MainLauncher;

public final class CallbackAdapter implements CloseCallback {
    public final MainLauncher launcher;

    @Override
    public final void onClose() {
        if (launcher != null) {
            launcher.launchMain();
        }

    }

    public CallbackAdapter(MainLauncher launcher) {
        this.launcher = launcher;
    }

}
