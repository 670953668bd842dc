/* Stand-in for the maker's ad engine: the callbacks of a full-screen ad. */
package engine.app.listener;

import engine.app.enginev4.AdsEnum;

public interface AppFullAdsListener {
    void onFullAdLoaded();

    void onFullAdFailed(AdsEnum adType, String error);

    void onFullAdClosed();
}
