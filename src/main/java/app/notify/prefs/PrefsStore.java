/*
 * Reads and writes the engine's keys in the default shared preferences. Every setter commits
 * synchronously through the one editor made in the constructor, which all calls share. The string
 * getters return "NA" when nothing is stored, and callers test for that value.
 */
package app.notify.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The engine's settings in the default preferences: first run, the saved config response, and the
 * push registration, topic and referrer state.
 */
public class PrefsStore {

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefsStore(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    public boolean isFirstTime() {
        // True until setFirstTime(false) has been stored.
        return preferences.getBoolean("_first_time_3", true);
    }

    public void setFirstTime(boolean firstTime) {
        editor.putBoolean("_first_time_3", firstTime).commit();
    }

    /** The last config response, or "NA" when none was saved. */
    public String getSavedResponse() {
        // requestConfig and handleVersionData compare this "NA" default, case-insensitively, to
        // fall back to the shipped default or to fetch the master config.
        return preferences.getString("_ads_response_3", "NA");
    }

    public void setSavedResponse(String response) {
        editor.putString("_ads_response_3", response).commit();
    }

    public void setGcmRegistered(boolean registered) {
        editor.putBoolean("_gcm_registration_3", registered).commit();
    }

    public void setAllSubscribeTopics(boolean subscribed) {
        editor.putBoolean("allsubscribeTopic", subscribed).commit();
    }

    public String getAppVersionTopic() {
        // "NA" until setTopicAppVersion has run.
        return preferences.getString("_topic_app_version_3", "NA");
    }

    public void setTopicAppVersion(String version) {
        editor.putString("_topic_app_version_3", version).commit();
    }

    public String getReferrerId() {
        return preferences.getString("_referrer_id_3", "NA");
    }

    public void setReferrerId(String referrer) {
        // EngineHandler reads the install referrer only while this key is absent, so storing any
        // value here ends that first-start read.
        editor.putString("_referrer_id_3", referrer).commit();
    }

    public void setReferrerRegistered(boolean registered) {
        editor.putBoolean("_referrer_registered_3", registered).commit();
    }

    /** When the app was first installed, in milliseconds. */
    public long getInstallTime() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            // 0 when the package cannot be read.
            return 0;
        }
    }
}
