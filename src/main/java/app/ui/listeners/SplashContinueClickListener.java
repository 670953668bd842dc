package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.server.config.AdsPrefs;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.SplashActivity;

import engine.app.inapp.BillingListActivity;

/**
 * Splash continue button. It requires the privacy checkbox, then either continues or opens
 * billing.
 */
public final class SplashContinueClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashContinueClickListener(SplashActivity act) { this.activity = act; }
    @Override
    public final void onClick(View v) {
        SplashActivity act = this.activity;
        if (act.privacy_checkbox.isChecked()) {
            StringBuilder SB_VIEW_LINK = new StringBuilder(); System.out.println(SB_VIEW_LINK.append("SplashActivity.onCreate gfhgfhghfg ").append(AdsPrefs.skipBillingFlag).append(" ").append(AdsPrefs.isPurchased(act)).toString());
            // The flag is compared to "1" ignoring case. Either that flag or premium status skips
            // the billing list.
            if (AdsPrefs.skipBillingFlag.equalsIgnoreCase("1") || AdsPrefs.isPurchased(act)) {
                act.onLetsStartResult(); return;
            } else {
                // The billing list opens without a back arrow and is launched through
                // activityLauncher.
                Intent intent = new Intent(act, BillingListActivity.class); intent.putExtra("isShowBackArrow", false); act.activityLauncher.launch(intent); return;
            }
        }
        // Reached only when the checkbox is unchecked. Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(act, act.getString(R.string.accept_privacy_policy), 0).show();
    }
}
