/*
 * Leaves the ad launch screen for the main one: launchMain finishes the held activity, then has
 * that same activity start MainActivity through launchWithClickExtras.
 */
package app.launch;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.engine.TransLaunchFullAdsActivity;

public final class MainLauncher {
    public final TransLaunchFullAdsActivity activity;

    public MainLauncher(TransLaunchFullAdsActivity activity) {
        this.activity = activity;
    }

    public final void launchMain() {
        activity.finish();
        activity.launchWithClickExtras(MainActivity.class);
    }
}
