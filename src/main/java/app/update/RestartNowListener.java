package app.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Restarts the app from its launcher screen, so that the purchase takes effect everywhere.
 */
public class RestartNowListener implements View.OnClickListener {
    public final Activity activity;

    public RestartNowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        activity.finishAffinity();
    }
}
