/*
 * Handles AppNext ad-error callbacks. Every error string is logged, but it reaches the full-ad
 * listener as a FULL_ADS_APPNEXT failure only when showError is true.
 */
package app.ads.appnext;

import com.appnext.core.callbacks.OnAdError;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public class AppNextAdErrorListener implements OnAdError {
    public final boolean showError;
    public final AppFullAdsListener listener;

    public AppNextAdErrorListener(AppNextAdsUtils utils,boolean showError,AppFullAdsListener listener){
        this.showError = showError;
        this.listener = listener;
    }

    @Override
    public void adError(String s) {
        System.out.println("AppNextAdsUtils.getOnAdError " + s);
        // When showError is false, the listener hears nothing about this error.
        if (showError) {
            listener.onFullAdFailed(AdsEnum.FULL_ADS_APPNEXT, s);
        }
    }
}
