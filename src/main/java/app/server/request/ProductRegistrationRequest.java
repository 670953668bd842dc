/*
 * Body for registering a product with the server. The caller supplies the product id, and the
 * constructor adds the same install snapshot that LaunchRequest sends: app id, version, unique id,
 * SIM country, launch count and OS code. All fields are Strings that Gson serializes under their
 * @SerializedName keys.
 */
package app.server.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.gson.annotations.SerializedName;

import app.server.util.DeviceUtils;

public class ProductRegistrationRequest {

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
     * Product id.
     */
    @SerializedName("product_id")
    public String productId;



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
     * productId is stored exactly as given. The unique id defaults to "NA" when the preference is
     * missing, and the OS code is fixed at "1".
     */
    public ProductRegistrationRequest(Context context, String productId) {
        appId = "YOUR_APP_ID";
        this.productId = productId;
        version = DeviceUtils.getVersion(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        uniqueId = preferences.getString("key_unique_id", "NA");
        launchCount = DeviceUtils.getLaunchCount();
        country = ((TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE)).getSimCountryIso();
        os = "1";
    }
}
