/*
 * Carries an install referrer string to the server with a device snapshot. Besides app version,
 * unique id, SIM country and launch count, the snapshot includes screen size and OS and device
 * versions from DeviceUtils. The constructor fills every field once, and Gson writes them under
 * their @SerializedName keys.
 */
package app.server.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.annotations.SerializedName;

import app.server.util.DeviceUtils;

public class ReferrerRequest {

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
     * install referrer
     */
    @SerializedName("referrer")
    public String referrer;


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
     * Screen Size
     */
    @SerializedName("screen")
    public String screen;
    /**
     * Launch Count
     */
    @SerializedName("launchcount")
    public String launchCount;
    /**
     * OS Version
     */
    @SerializedName("osversion")
    public String osVersion;
    /**
     * Device Version
     */
    @SerializedName("dversion")
    public String dVersion;


    /**
     * OS of the device
     * 1 - Android
     * 2 - Iphone
     */
    @SerializedName("os")
    public String os;


    /**
     * The referrer is stored exactly as passed; nothing here parses or decodes it.
     */
    public ReferrerRequest(Context context, String referrer) {
        appId = "YOUR_APP_ID";
        version = DeviceUtils.getVersion(context);
        this.referrer = referrer;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        uniqueId = preferences.getString("key_unique_id", "NA");
        // Country comes from the SIM's ISO country code through TelephonyManager, not from the
        // device locale.
        country = ((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getSimCountryIso();
        screen = DeviceUtils.getScreenSize(context);
        osVersion = DeviceUtils.getOsVersion();
        dVersion = DeviceUtils.getDeviceVersion();
        launchCount = DeviceUtils.getLaunchCount();
        os = "1";
    }
}
