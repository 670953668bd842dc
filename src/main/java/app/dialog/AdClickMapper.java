/*
 * Acts on the click_type and click_value extras of the activity's launch intent when run. A url
 * value opens in a browser view set up as a custom tab, and a deeplink value names one in-app
 * action. Nothing happens when either extra is missing, and any exception thrown while acting is
 * caught and printed, so a bad link never escapes run. The AHandler is used only for the
 * remove-ads action; the other actions go through AppUtils, RatePromptHelper or the more-apps URL
 * in AdsPrefs.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.app.BundleCompat;

import engine.app.adshandler.AHandler;

import app.server.config.AdsPrefs;
import app.util.AppUtils;

import com.zennolin.jalnetor.R;

public class AdClickMapper implements Runnable {
    public final AHandler handler;
    public final Activity activity;

    public AdClickMapper(AHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the intent the activity was started with, so the mapper must run after the
        // activity exists, and it acts on whatever extras that intent carries at run time.
        Intent intent = this.activity.getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");
        System.out.println("AHandler.callingForMapper " + clickType + " " + clickValue);
        if (clickType != null && clickValue != null) {
            try {
                // The type match ignores case, so URL and url both open a link; any type other
                // than url or deeplink does nothing.
                if (clickType.equalsIgnoreCase("url")) {
                    // open the url in a custom tab
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    // ORing in 0xff000000 sets the alpha byte to full, so the toolbar colour is
                    // always opaque even if colorPrimary is translucent.
                    Integer toolbarColor = ContextCompat.getColor(this.activity, R.color.colorPrimary) | 0xff000000;
                    viewIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    // The session extra is added with a null binder only when absent; under the
                    // custom tabs convention, the presence of this key is what asks the browser
                    // for a custom tab rather than a plain page.
                    if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle sessionBundle = new Bundle();
                        BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
                        viewIntent.putExtras(sessionBundle);
                    }
                    viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Bundle colorBundle = new Bundle();
                    if (toolbarColor != null) {
                        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    }
                    viewIntent.putExtras(colorBundle);
                    viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                    // Uri.parse does not check clickValue; if no activity can handle the resulting
                    // intent, startActivity throws and the outer catch prints it.
                    viewIntent.setData(Uri.parse(clickValue));
                    ContextCompat.startActivity(this.activity, viewIntent, null);
                } else if (clickType.equalsIgnoreCase("deeplink")) {
                    // -1 marks an unmatched value; it fails every branch below, so an unknown
                    // deeplink does nothing. Unlike the type check, this switch is case-sensitive.
                    // For example, gcm_feedback maps to 3 and opens the feedback flow, while
                    // gcm_moreapp maps to 0 and opens the more-apps page.
                    int action = -1;
                    switch (clickValue) {
                        case "gcm_force_appUpdate":
                            action = 5;
                            break;
                        case "gcm_shareapp":
                            action = 4;
                            break;
                        case "gcm_feedback":
                            action = 3;
                            break;
                        case "gcm_rateapp":
                            action = 1;
                            break;
                        case "gcm_removeads":
                            action = 2;
                            break;
                        case "gcm_moreapp":
                            action = 0;
                            break;
                        default:
                            break;
                    }
                    if (action != 0) {
                        if (action != 1) {
                            if (action != 2) {
                                if (action != 3) {
                                    if (action != 4) {
                                        if (action == 5) {
                                            new AppUtils().showForceUpdate(this.activity);
                                        }
                                    } else {
                                        new AppUtils().shareApp(this.activity, "Share this cool & fast performance app with friends & family");
                                    }
                                } else {
                                    new AppUtils().sendFeedback(this.activity, "Please share your valuable feedback.");
                                }
                            } else {
                                this.handler.removeAds(this.activity);
                            }
                        } else {
                            new RatePromptHelper().showRatePrompt(true, this.activity);
                        }
                    } else {
                        // The more-apps launch has its own catch, so a failure to open
                        // AdsPrefs.moreAppsUrl is printed here and never reaches the outer
                        // handler; FLAG_ACTIVITY_NEW_TASK starts the page in a new task.
                        try {
                            Intent moreAppsIntent = new Intent("android.intent.action.VIEW", Uri.parse(AdsPrefs.moreAppsUrl));
                            moreAppsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.activity.startActivity(moreAppsIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                System.out.println("AHandler.callingForMapper excep " + e.getMessage());
            }
        }
    }

}
