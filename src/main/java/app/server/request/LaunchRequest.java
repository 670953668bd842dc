/*
 * Launch-time report body whose fields and sources match DeviceInfoRequest exactly. Its
 * constructor fills every field in one pass, and Gson writes each under its @SerializedName key.
 */
package app.server.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.annotations.SerializedName;

import app.server.util.DeviceUtils;

public class LaunchRequest {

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
     * Unique Id.
     */
    @SerializedName("unique_id")
    public String uniqueId;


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
     * Values are captured at construction, so build a fresh instance per report to get the current
     * launch count from DeviceUtils. A missing "key_unique_id" yields "NA", and os is always "1".
     */
    public LaunchRequest(Context context) {
        appId = "YOUR_APP_ID";
        version = DeviceUtils.getVersion(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        uniqueId = preferences.getString("key_unique_id", "NA");
        country = ((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getSimCountryIso();
        launchCount = DeviceUtils.getLaunchCount();
        os = "1";
    }


}
