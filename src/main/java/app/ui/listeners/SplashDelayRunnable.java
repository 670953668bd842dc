/*
 * Runnable that, when run, calls launchNextScreen on the splash activity, which it holds until
 * then.
 */
package app.ui.listeners;

import com.zennolin.jalnetor.activities.SplashActivity;

public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;
    public SplashDelayRunnable(SplashActivity activity) { this.activity = activity; }
    @Override
    public final void run() {
        this.activity.launchNextScreen();
    }
}
