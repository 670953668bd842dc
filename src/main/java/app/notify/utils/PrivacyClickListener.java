/*
 * A click listener that opens the config's privacy URL through NetworkUtils, which shows a short
 * toast when no app can open it.
 */
package app.notify.utils;

import android.app.Activity;
import android.view.View;

import app.ads.appnext.NetworkUtils;
import app.server.config.AdsPrefs;

/**
 * Opens the privacy page that the config names.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final NetworkUtils networkUtils;
    public final Activity activity;

    public PrivacyClickListener(NetworkUtils networkUtils, Activity activity) {
        this.networkUtils = networkUtils;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The URL is read at each click, so a config applied later takes effect.
        networkUtils.openUrl(activity, AdsPrefs.privacyUrl);
    }
}
