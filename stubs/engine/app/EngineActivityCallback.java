/*
 * Stand-in for the maker's ad engine's lifecycle watcher (it would show app-open ads). No ad is
 * shown, so it only receives the callbacks.
 */
package engine.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

public class EngineActivityCallback implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
