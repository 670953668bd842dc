/*
 * Registration payload that pairs a caller-supplied messaging id with a snapshot of device and
 * install data. The constructor gathers that data once from TelephonyManager, DeviceUtils and
 * default shared preferences. Gson serializes the public fields under their @SerializedName keys.
 * Every field is a String, so numeric values such as the OS code travel as text.
 */
package app.server.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.annotations.SerializedName;

import app.server.util.DeviceUtils;

public class GcmRegistrationRequest {

    /**
     * App id.
     */
    @SerializedName("app_id")
    public String appId;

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
     * App Version
     */
    @SerializedName("version")
    public String version;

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
     * gcmId.
     */
    @SerializedName("gcmid")
    public String gcmId;

    /**
     * OS of the device.
     */
    @SerializedName("os")
    public String os;

    /**
     * virtual id.
     */
    @SerializedName("virtual_id")
    public String virtualId;
    /**
     * unique_id.
     */
    @SerializedName("unique_id")
    public String uniqueId;


    /**
     * The gcmId argument is stored unchanged, so whatever the caller passes, null included, goes
     * into the payload. The OS code is always the literal "1".
     */
    public GcmRegistrationRequest(Context context, String gcmId) {
        appId = "YOUR_APP_ID";
        System.out.println("here is the gcm id " + gcmId);
        this.gcmId = gcmId;
        country = ((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getSimCountryIso();
        screen = DeviceUtils.getScreenSize(context);
        launchCount = DeviceUtils.getLaunchCount();
        version = DeviceUtils.getVersion(context);
        osVersion = DeviceUtils.getOsVersion();
        dVersion = DeviceUtils.getDeviceVersion();
        // Both preference lookups fall back to "NA", so a device that never stored "token_3" or
        // "key_unique_id" sends that literal in place of an id.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        virtualId = preferences.getString("token_3", "NA");
        uniqueId = preferences.getString("key_unique_id","NA");
        os = "1";
    }


}
