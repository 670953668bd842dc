/*
 * Stand-in for the maker's ad engine. No ad is shown: a banner is an empty view, and each callback
 * that the app waits on is answered at once (no ad, or closed), so the app's flows go on. The exit
 * prompt is a plain dialog that lets the user leave, a mapper page hands its value to the app's
 * own mapper, and removing ads opens the plan screen.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ads.AdRequestConfig;
import app.callback.CloseCallback;
import app.callback.ConfirmCallback;
import app.dialog.AdClickMapper;
import app.dialog.RatePromptHelper;
import app.notify.callback.BannerListener;
import app.notify.request.AdOptions;
import engine.app.inapp.BillingListActivity;

public class AHandler {

    private static final AHandler INSTANCE = new AHandler();

    public RatePromptHelper ratePromptHelper;
    /** How many full ads the app has asked for; none is shown. */
    public int fullAdsAsked;

    public static AHandler getInstance() {
        return INSTANCE;
    }

    public View getBannerView(Activity activity) {
        return new LinearLayout(activity);
    }

    public int getDimenSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public void loadBannerAd(Activity activity, AdOptions options, LinearLayout container, BannerListener listener) {
        listener.onBannerFailed();
    }

    public void loadLargeBannerAd(Activity activity, AdOptions options, LinearLayout container) {
    }

    public void loadLaunchAds(Activity activity, AdOptions options) {
    }

    public void loadFullAd(Activity activity, AdRequestConfig config) {
    }

    public void showFullAdsOnLaunch(Activity activity, ConfirmCallback callback) {
        fullAdsAsked++;
        callback.onReject();
    }

    public void showFullAds(Activity activity, boolean forced) {
    }

    public void showFullAds(Activity activity, CloseCallback callback) {
        fullAdsAsked++;
        callback.onClose();
    }

    public void handleNavigation(Activity activity, boolean forced) {
    }

    public void showCpPrompt(Activity activity) {
    }

    public void showRemoveAdsPrompt(Activity activity) {
    }

    /** Hands a "deeplink" value on to the app's own mapper. */
    public void openMapperPage(Activity activity, String value) {
        Intent launched = activity.getIntent();
        activity.setIntent(new Intent(launched).putExtra("click_type", "deeplink").putExtra("click_value", value));
        new AdClickMapper(this, activity).run();
        activity.setIntent(launched);
    }

    /** Ads go with a plan: the plan screen opens. */
    public void removeAds(Activity activity) {
        activity.startActivity(new Intent(activity, BillingListActivity.class));
    }

    public void destroy() {
    }

    /** The plain exit prompt: Exit leaves the app, Cancel stays. */
    public void showExitPrompt(final Activity activity, RelativeLayout anchor) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the app?")
                .setPositiveButton("Exit", (dialog, which) -> activity.finishAffinity())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
