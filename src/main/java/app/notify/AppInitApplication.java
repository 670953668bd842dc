/*
 * Initializes the Audience Network and AppLovin SDKs at application start. It then creates one
 * EngineActivityCallback and registers it both for activity lifecycle events and, through
 * ProcessLifecycleOwner, for process-wide lifecycle changes.
 */
package app.notify;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

import engine.app.EngineActivityCallback;

public class AppInitApplication extends MultiDexApplication {

    public EngineActivityCallback activityCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).initializeSdk();


        if (activityCallback == null) {

            activityCallback = new EngineActivityCallback();
            registerActivityLifecycleCallbacks(activityCallback);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(activityCallback);
        }
    }
}
