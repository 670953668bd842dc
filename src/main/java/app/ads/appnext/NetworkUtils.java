package app.ads.appnext;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import app.server.config.AdsPrefs;

/**
 * Network state, number parsing of config values, and the feedback mail and web pages opened from
 * the app.
 */
public class NetworkUtils {

    /** A config number; anything that is not a whole number gives 0. */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A mail to the feedback address from the config. */
    public static Intent feedbackIntent() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AdsPrefs.feedbackEmail));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        return intent;
    }

    public void openFeedback(Context context) {
        open(context, feedbackIntent());
    }

    public void openUrl(Context context, String url) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }
}
