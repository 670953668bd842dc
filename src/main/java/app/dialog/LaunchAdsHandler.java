/*
 * Decides, once loading completes, whether this app launch should show a full-screen ad. After a
 * fixed delay it compares the global launch count with the launch counts and the repeat interval
 * configured in AdsPrefs. When one matches, it asks AHandler to show the ad, passing the
 * ConfirmCallback; otherwise it rejects through that same callback.
 */
package app.dialog;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.DataHubConstant;

import app.callback.CompletionListener;
import app.callback.ConfirmCallback;
import app.server.config.AdConfigEntry;
import app.server.config.AdsPrefs;
import app.ads.appnext.NetworkUtils;

import java.util.ArrayList;

public class LaunchAdsHandler implements CompletionListener {
    public final AHandler handler;
    public final Activity activity;
    public final ConfirmCallback callback;

    public LaunchAdsHandler(AHandler handler, Activity activity, ConfirmCallback callback) {
        this.handler = handler;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        Log.d("DataHubHandler", "Test DataHubHandler old hjhjhjhjh");

        // new Handler() binds to the calling thread's Looper, so onComplete must be called on a
        // thread that has one, normally the main thread. The check runs 4000 ms later and reads
        // AdsPrefs and the launch count as they are at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("DataHubHandler", "NewEngine showFullAdsOnLaunch Test DataHubHandler old hjhjhjhjh111");
                // show the full ad when the launch count matches a configured count or the repeat interval
                try {
                    System.out.println("cacheHandle >>1 " + DataHubConstant.launchCount);
                    ArrayList<AdConfigEntry> list = AdsPrefs.launchAdsList;
                    if (list != null && list.size() > 0) {
                        // The first entry whose launchCount equals the current count wins; with
                        // entries 1 and 3, the first and third launches show the ad and every
                        // other launch falls through to the repeat check.
                        for (int i = 0; i < AdsPrefs.launchAdsList.size(); i++) {
                            int launchAdsCount = NetworkUtils.toInt(AdsPrefs.launchAdsList.get(i).launchCount);
                            System.out.println("cacheHandle >>2 launchCount = " + DataHubConstant.launchCount
                                    + " | launchAdsCount = " + launchAdsCount);
                            if (DataHubConstant.launchCount == launchAdsCount) {
                                System.out.println("cacheHandle >>3 " + launchAdsCount);
                                handler.showFullAdsOnLaunch(activity, callback);
                                return;
                            }
                        }
                    }
                    System.out.println("cacheHandle >>4 " + AdsPrefs.launchAdsRepeat);
                    String repeat = AdsPrefs.launchAdsRepeat;
                    // The repeat value is an interval: with repeat 5, launches 5, 10 and 15 show
                    // the ad. A null or blank value skips this check. An interval that parses to
                    // zero makes the modulo throw ArithmeticException, which the catch below
                    // swallows, so the flow ends in onReject.
                    if (repeat != null && !repeat.equalsIgnoreCase("")
                            && DataHubConstant.launchCount % NetworkUtils.toInt(AdsPrefs.launchAdsRepeat) == 0) {
                        System.out.println("cacheHandle >>5 " + AdsPrefs.launchAdsRepeat);
                        handler.showFullAdsOnLaunch(activity, callback);
                        return;
                    }
                } catch (Exception e) {
                    System.out.println("cacheHandle excep ");
                }
                // No ad is due: the splash is told at once instead of waiting for its timeout.
                callback.onReject();
            }
        }, 4000L);
    }

}
