package app.server.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.callback.CompletionListener;
import app.crypto.CryptoHelper;
import app.notify.prefs.PrefsStore;
import app.server.util.DeviceUtils;

/**
 * Reads the maker's server replies: a reply is {"data": "..."} with the JSON payload encoded (a
 * bare JSON payload, such as the shipped default response, is read as is). The master config
 * fills AdsPrefs and the plans, and is kept as the saved response.
 */
public class ConfigLoader {

    public final Gson gson = new Gson();
    public final CryptoHelper cryptoHelper = new CryptoHelper();
    /** Told when a config has been applied and the caller passed no listener of its own. */
    public CompletionListener completionListener;
    /** The version the server named, stored only with the next master config that is saved. */
    public String pendingVersion;

    public interface VersionCallback {
        void onComplete();
    }

    public interface PayloadCallback {
        void onPayload(String value);
    }

    /** The payload of a reply: the decoded "data" field, or the reply itself. */
    public String payload(String reply) {
        JsonElement element = JsonParser.parseString(reply);
        if (element.isJsonObject()) {
            JsonElement data = element.getAsJsonObject().get("data");
            if (data != null && data.isJsonPrimitive()) {
                return new String(cryptoHelper.decrypt(data.getAsString()));
            }
        }
        return reply;
    }

    /**
     * Applies a master config reply. A reply that cannot be read leaves the current settings, the
     * saved response and the saved version as they were. The listener is told either way.
     */
    public void parseMasterData(Context context, String reply, CompletionListener listener) {
        try {
            AppConfig config = gson.fromJson(payload(reply), AppConfig.class);
            apply(config);
            PrefsStore prefs = new PrefsStore(context);
            prefs.setSavedResponse(reply);
            if (pendingVersion != null) {
                prefs.editor.putString("_config_version_3", pendingVersion).commit();
            }
        } catch (Exception e) {
        }
        pendingVersion = null;
        CompletionListener done = listener != null ? listener : completionListener;
        if (done != null) {
            done.onComplete();
        }
    }

    static void apply(AppConfig config) {
        AdsPrefs.shareMessage = orEmpty(config.shareText);
        AdsPrefs.shareLink = orEmpty(config.shareUrl);
        AdsPrefs.moreAppsUrl = orEmpty(config.moreUrl);
        AdsPrefs.feedbackEmail = orEmpty(config.email);
        AdsPrefs.termsUrl = orEmpty(config.termsAndConditions);
        AdsPrefs.privacyUrl = orEmpty(config.privacyPolicy);
        AdsPrefs.exitType = config.exitType;
        AdsPrefs.launchLabel = orEmpty(config.type);
        AdsPrefs.bannerType = orEmpty(config.type);
        AdsPrefs.bannerStartCount = orEmpty(config.showAfter);
        AdsPrefs.largeBannerType = orEmpty(config.navigation);
        AdsPrefs.largeBannerStartCount = orEmpty(config.showAfter);
        AdsPrefs.exitInterval = orEmpty(config.launchExit);
        AdsPrefs.rateInterval = orEmpty(config.launchRate);
        AdsPrefs.removeAdsInterval = orEmpty(config.launchRemoveAds);
        AdsPrefs.launchAdsRepeat = orEmpty(config.launchFull);
        AdsPrefs.launchFullAdsRepeat = orEmpty(config.launchFull);
        AdsPrefs.adMode = orEmpty(config.adsStatus);
        AdsPrefs.savedId = orEmpty(config.adId);
        AdsPrefs.adUnitId = orEmpty(config.clickLink);
        ArrayList<AdConfigEntry> launches = config.launchCounts != null ? config.launchCounts : new ArrayList<>();
        AdsPrefs.launchConfigs = launches;
        AdsPrefs.launchAdsList = launches;
        AdsPrefs.launchFullAdsList = launches;
        BillingHolder.INSTANCE.billingList.clear();
        if (config.billing != null) {
            BillingHolder.INSTANCE.billingList.addAll(config.billing);
        }
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /**
     * The version reply names the config version; the master config is fetched (callback) when it
     * differs from the one saved, else the saved config is applied. The new version is saved with
     * the master config.
     */
    public void handleVersionData(Context context, String json, VersionCallback callback) {
        PrefsStore prefs = new PrefsStore(context);
        JsonObject version = JsonParser.parseString(json).getAsJsonObject();
        String current = version.has("version") ? version.get("version").getAsString() : "";
        if (prefs.getSavedResponse().equalsIgnoreCase("NA")
                || !current.equals(prefs.preferences.getString("_config_version_3", ""))) {
            pendingVersion = current;
            callback.onComplete();
        } else {
            parseMasterData(context, prefs.getSavedResponse(), null);
        }
    }

    /** A push registration the server accepted: the details it was made with are stored. */
    public void parseGcmData(Context context, String reply) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putBoolean("_gcm_registration_3", true)
                .putInt("key_app_version_3", Integer.parseInt(DeviceUtils.getVersion(context)))
                .putString("key_android_version_3", DeviceUtils.getOsVersion())
                .putString("key_device_name_3", DeviceUtils.getDeviceVersion())
                .putString("key_country_3", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso())
                .putString("key_reg_app_3", "v5edgelight")
                .commit();
    }

    /** The server has the install referrer. */
    public void applyReferral(Context context, String reply) {
        new PrefsStore(context).setReferrerRegistered(true);
    }
}
