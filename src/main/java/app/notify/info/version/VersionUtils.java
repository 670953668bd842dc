package app.notify.info.version;

import android.content.Context;

/**
 * The app's own version as the package manager gives it.
 */
public class VersionUtils {

    /** The version name, or "NA" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "NA";
        }
    }
}
