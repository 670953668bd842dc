/*
 * Subscription body that turns a list of topic name strings into Topic objects. It sends them with
 * the usual install snapshot of app id, version, unique id, launch count, SIM country and OS code.
 * The constructor does all the work in one pass.
 */
package app.server.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.server.util.DeviceUtils;

import java.util.ArrayList;

public class TopicsRequest {

    /**
     * App id.
     */
    @SerializedName("app_id")
    public String appId;

    /**
     * App Version
     */
    @SerializedName("version")
    public String version;
    /**
     * Unique id.
     */
    @SerializedName("unique_id")
    public String uniqueId;


    /**
     * Launch Count
     */
    @SerializedName("launchcount")
    public String launchCount;

    /**
     * Country code.
     */
    @SerializedName("country")
    public String country;


    /**
     * OS of the device
     * 1 - Android
     * 2 - Iphone
     */
    @SerializedName("os")
    public String os;


    @Expose
    @SerializedName("app_topics")
    public ArrayList<Topic> appTopics = new ArrayList<Topic>();

    public TopicsRequest(Context context, ArrayList<String> topics) {
        appId = "YOUR_APP_ID";
        version = DeviceUtils.getVersion(context);
        launchCount = DeviceUtils.getLaunchCount();
        country = ((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getSimCountryIso();
        os = "1";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        uniqueId = preferences.getString("key_unique_id", "NA");
        // Keeps input order and duplicates, one Topic per string. An empty list yields an empty
        // app_topics array.
        for (int i = 0; i < topics.size(); i++) {
            Topic topic = new Topic(topics.get(i));
            appTopics.add(topic);
        }
    }
}
