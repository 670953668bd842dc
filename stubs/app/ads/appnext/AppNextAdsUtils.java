/*
 * Stand-in for the maker's AppNext ad loader. The AppNext SDK is not served here, so no ad loads:
 * the listener is told at once that the ad failed.
 */
package app.ads.appnext;

import android.content.Context;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public class AppNextAdsUtils {

    public void loadFullAds(Context context, String placementId, AppFullAdsListener listener,
                            boolean showError, boolean reloadAfterClose) {
        listener.onFullAdFailed(AdsEnum.FULL_ADS_APPNEXT, "no ad");
    }
}
