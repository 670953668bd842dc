/*
 * Handles the AppNext ad-closed callback. When reloadAfterClose is set, it asks the shared
 * AppNextAdsUtils to load the next full ad for the same context, placement and listener. It then
 * tells the listener that the ad closed.
 */
package app.ads.appnext;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import engine.app.listener.AppFullAdsListener;

public class AppNextAdClosedListener implements OnAdClosed {
    public final AppNextAdsUtils utils;
    public final boolean reloadAfterClose;
    public final Context context;
    public final String placementId;
    public final AppFullAdsListener listener;

    public AppNextAdClosedListener(AppNextAdsUtils utils,boolean reloadAfterClose,Context context,String placementId,AppFullAdsListener listener){
        this.utils = utils;
        this.reloadAfterClose = reloadAfterClose;
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        if (reloadAfterClose) {
            utils.loadFullAds(context, placementId, listener, false, reloadAfterClose);
        }
        System.out.println("AppNextAdsUtils.getOnAdClosed " + listener);
        // The listener is told after any reload request and on every close, whatever the flag. A
        // null listener would throw here.
        listener.onFullAdClosed();
    }
}
