/*
 * Handles AppNext ad-click callbacks by printing a fixed message to standard output; nothing else
 * is notified.
 */
package app.ads.appnext;

import com.appnext.core.callbacks.OnAdClicked;

public class AppNextAdClickedListener implements OnAdClicked {
    public AppNextAdClickedListener(AppNextAdsUtils utils){
    }

    @Override
    public void adClicked() {
        System.out.println("AppNextAdsUtils.getOnAdClicked ");
    }
}
