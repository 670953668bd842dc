package app.server.config;

import android.content.Context;

import java.util.ArrayList;

import app.update.PremiumStatus;

/**
 * The config's ad, share and launch settings, kept in static fields that ConfigLoader fills from
 * AppConfig, and the plan flags that the purchase checks read.
 */
public class AdsPrefs {

    public static String shareMessage = "";
    public static String shareLink = "";
    public static String moreAppsUrl = "";
    public static String feedbackEmail = "";
    public static String termsUrl = "";
    public static String privacyUrl = "";
    public static String skipBillingFlag = "0";
    public static String exitType = "";
    public static String launchLabel = "";
    public static String exitInterval = "";
    public static String rateInterval = "";
    public static String removeAdsInterval = "";
    public static String adMode = "";
    public static String savedId = "";
    public static String adUnitId = "";
    public static String bannerStartCount = "";
    public static String bannerType = "";
    public static String largeBannerStartCount = "";
    public static String largeBannerType = "";
    public static String launchAdsRepeat = "";
    public static String launchFullAdsRepeat = "";
    public static ArrayList<AdConfigEntry> launchConfigs = new ArrayList<>();
    public static ArrayList<AdConfigEntry> launchAdsList = new ArrayList<>();
    public static ArrayList<AdConfigEntry> launchFullAdsList = new ArrayList<>();

    /** Plan flags: true only for a purchase that the billing client reported. */
    public static boolean isWeekly;
    public static boolean isMonthly;
    public static boolean isQuarterly;
    public static boolean isHalfYearly;
    public static boolean isYearly;
    public static boolean isPro;

    /** True when any plan is owned, in this run or as PremiumStatus kept it. */
    public static boolean isPurchased(Context context) {
        PremiumStatus status = new PremiumStatus(context);
        return isWeekly || isMonthly || isQuarterly || isHalfYearly || isYearly || isPro
                || status.isWeeklyPurchased() || status.isMonthlyPurchased() || status.isQuarterlyPurchased()
                || status.isHalfYearlyPurchased() || status.isYearlyPurchased() || status.isProPurchased();
    }
}
