/*
 * Handles the AppNext ad-loaded callback by logging the event and telling the full-ad listener
 * that an ad is ready.
 */
package app.ads.appnext;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import engine.app.listener.AppFullAdsListener;

public class AppNextAdLoadedListener implements OnAdLoaded {
    public final AppFullAdsListener listener;

    public AppNextAdLoadedListener(AppNextAdsUtils utils,AppFullAdsListener listener){
        this.listener = listener;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        System.out.println("AppNextAdsUtils.getOnAdLoaded " + listener);
        // The placement string and creative type are not passed on, so the listener only learns
        // that a load finished.
        listener.onFullAdLoaded();
    }
}
