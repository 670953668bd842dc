/*
 * Callback for ad loading: it gets the loaded ad view, or the ad type and an error message on
 * failure.
 */
package app.callback;

import android.view.View;

import engine.app.enginev4.AdsEnum;

public interface AdLoadCallback {

    void onAdLoaded(View adView);
    void onAdFailed(AdsEnum adType, String errMsg);

}
