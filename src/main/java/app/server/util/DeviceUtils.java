package app.server.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import engine.app.server.v2.DataHubConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device and app details that the requests to the maker's server carry.
 */
public class DeviceUtils {

    /** The app's version code as text. */
    public static String getVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            return "0";
        }
    }

    public static String getLaunchCount() {
        return String.valueOf(DataHubConstant.launchCount);
    }

    /** Width x height in pixels. */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceVersion() {
        return Build.MODEL;
    }

    /** Today as dd-MMM-yyyy. */
    public static String getDate() {
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
    }
}
