/*
 * Request body describing this install to the server, filled entirely in its constructor from the
 * Context, default shared preferences and DeviceUtils. Gson writes each field under its
 * @SerializedName key. Every value is a String, so launch count and OS code are sent as text.
 */
package app.server.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.annotations.SerializedName;

import app.server.util.DeviceUtils;

public class DeviceInfoRequest {

    /**
     * App id.
     */
    @SerializedName("app_id")
    public String appId;

    /**
     * Unique Id.
     */
    @SerializedName("unique_id")
    public String uniqueId;


    /**
     * App Version
     */
    @SerializedName("version")
    public String version;

    /**
     * Country code.
     */
    @SerializedName("country")
    public String country;


    /**
     * Launch Count
     */
    @SerializedName("launchcount")
    public String launchCount;


    /**
     * OS of the device
     * 1 - Android
     * 2 - Iphone
     */
    @SerializedName("os")
    public String os;


    /**
     * Values are read once at construction, so a later change to preferences or launch count needs
     * a new instance. The unique id falls back to "NA" when "key_unique_id" was never stored, and
     * country is the SIM's ISO code from TelephonyManager.
     */
    public DeviceInfoRequest(Context context) {
        appId = "YOUR_APP_ID";
        version = DeviceUtils.getVersion(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        uniqueId = preferences.getString("key_unique_id", "NA");
        launchCount = DeviceUtils.getLaunchCount();
        country = ((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getSimCountryIso();
        os = "1";
    }
}
