package app.dialog;

import app.callback.CloseCallback;
import app.launch.MainLauncher;

public final class CallbackAdapter implements CloseCallback {
    public final MainLauncher callback;

    @Override
    public final void onClose() {
        MainLauncher launcher = this.callback;
        // A null launcher makes closing a no-op; otherwise closing opens the main screen.
        if (launcher != null) {
            launcher.launchMain();
        }

    }

    public CallbackAdapter(MainLauncher launcher) {
        this.callback = launcher;
    }

}
