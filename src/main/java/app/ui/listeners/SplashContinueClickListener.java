/*
 * Continue button on the splash screen. With the privacy box checked, it moves straight on through
 * onLetsStartResult when the billing skip flag is 1 or a purchase is recorded, and otherwise opens
 * BillingListActivity through the activity's result launcher. With the box unchecked, it only
 * shows a toast asking the user to accept the privacy policy.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.server.config.AdsPrefs;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.SplashActivity;

import engine.app.inapp.BillingListActivity;

public final class SplashContinueClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashContinueClickListener(SplashActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        if (activity.privacy_checkbox.isChecked()) {
            System.out.println("SplashActivity.onCreate gfhgfhghfg " + AdsPrefs.skipBillingFlag + " " + AdsPrefs.isPurchased(activity));
            if (AdsPrefs.skipBillingFlag.equalsIgnoreCase("1") || AdsPrefs.isPurchased(activity)) {
                activity.onLetsStartResult(); return;
            } else {
                // The billing screen gets isShowBackArrow set to false, and its result comes back
                // through activityLauncher instead of a plain startActivity.
                Intent intent = new Intent(activity, BillingListActivity.class); intent.putExtra("isShowBackArrow", false); activity.activityLauncher.launch(intent); return;
            }
        }
        // Reached only when the checkbox is unchecked.
        Toast.makeText(activity, activity.getString(R.string.accept_privacy_policy), Toast.LENGTH_SHORT).show();
    }
}
