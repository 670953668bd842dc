/*
 * Shows a full-screen ad between app launch and the main screen, or moves straight on. onCreate
 * reads the "full_ads_type" extra. The ad decision runs only for the "Launch" type, for a user who
 * has not purchased and is online. It hands AHandler a CallbackAdapter wrapping a MainLauncher
 * when the current launch count matches a configured entry or the repeat interval. Every other
 * path goes through closeWithAd, which for "Launch" starts MainActivity with the incoming click
 * extras and then finishes. A back press takes the same closeWithAd path.
 */
package com.zennolin.jalnetor.engine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.BaseActivity;
import com.zennolin.jalnetor.activities.MainActivity;

import app.dialog.CallbackAdapter;
import app.launch.MainLauncher;
import app.launch.SingletonHolder;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.DataHubConstant;

import app.server.config.AdConfigEntry;
import app.server.config.AdsPrefs;
import app.ads.appnext.NetworkUtils;

import java.util.ArrayList;

public class TransLaunchFullAdsActivity extends BaseActivity {
    /**
     * Taken from SingletonHolder in onCreate and not read anywhere else in this class.
     */
    public SingletonHolder ads ;

    /**
     * Holds the "full_ads_type" extra and stays null when there is no intent.
     * equalsIgnoreCase(null) returns false, so every "Launch" check fails and the activity just
     * closes.
     */
    public String adsType;

    @Override
    public void onBackPressed() {
        closeWithAd();
    }

    /**
     * Only the "Launch" type opens MainActivity before finishing; every other type only finishes.
     */
    public final void closeWithAd() {

        if ("Launch".equalsIgnoreCase(adsType)) {
            launchWithClickExtras(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);
        ads = SingletonHolder.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            adsType = intent.getStringExtra("full_ads_type");
        }

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // Purchased users and offline devices skip every ad check and close right away.
        if (!AdsPrefs.isPurchased(this)
                && NetworkUtils.isOnline(this)) {
            if ("Launch".equalsIgnoreCase(adsType)) {

                AHandler handler = AHandler.getInstance();
                MainLauncher launcher = new MainLauncher(TransLaunchFullAdsActivity.this);
                System.out.println("handle launch trans prompt full ads  " + DataHubConstant.launchCount + " "
                        + AdsPrefs.launchFullAdsRepeat);
                // Stores this class name under "TransLaunch" in the default preferences. commit
                // writes synchronously, so the value is saved before the ad check runs.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putString("TransLaunch", getClass().getName());
                editor.commit();

                // Show the ad when the launch count matches one of the configured entries
                ArrayList<AdConfigEntry> entries = AdsPrefs.launchFullAdsList;
                // A null or empty list falls through to the repeat rule. Entries are scanned in
                // order, and the first one whose launchCount, converted by NetworkUtils.toInt,
                // equals DataHubConstant.launchCount shows the ad. The return keeps the repeat
                // rule and launchMain from also running.
                if (entries != null && entries.size() > 0) {
                    for (int i = 0; i < AdsPrefs.launchFullAdsList.size(); i++) {
                        int launchCount = NetworkUtils.toInt(AdsPrefs.launchFullAdsList.get(i).launchCount);
                        System.out.println("handle launch trans fullads  " + DataHubConstant.launchCount + " "
                                + launchCount);
                        if (DataHubConstant.launchCount == launchCount) {
                            System.out.println("handle launch trans fullads non repeat..");
                            handler.showFullAds(this, new CallbackAdapter(launcher));
                            return;
                        }
                    }
                }

                // Otherwise show it on every n-th launch
                System.out.println("handle launch trans prompt repease " + DataHubConstant.launchCount + " "
                        + AdsPrefs.launchFullAdsRepeat);
                // A null, empty or zero repeat value skips the ad and goes straight to
                // launcher.launchMain(). With repeat "3", launches 3, 6 and 9 show the ad and
                // launch 4 does not.
                String repeat = AdsPrefs.launchFullAdsRepeat;
                if (repeat != null && !repeat.equalsIgnoreCase("") && NetworkUtils.toInt(repeat) != 0
                        && DataHubConstant.launchCount % NetworkUtils.toInt(AdsPrefs.launchFullAdsRepeat) == 0) {
                    System.out.println("handle launch trans fullads repeat..");
                    handler.showFullAds(this, new CallbackAdapter(launcher));
                } else {
                    launcher.launchMain();
                }

            } else {
                // Any other type has no ad step here and just closes.
                closeWithAd();
            }
        } else {
            closeWithAd();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Opens cls and copies "click_type" and "click_value" only when both are present; if either is
     * missing, neither is forwarded. If the start with extras throws, it retries with a plain
     * intent so the next screen still opens.
     */
    public final void launchWithClickExtras(Class<?> cls) {
        Intent intent = getIntent();
        String clickName = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");

        try {
            if (clickName == null || clickValue == null) {
                startActivity(new Intent(TransLaunchFullAdsActivity.this, cls));
            } else {
                startActivity(new Intent(TransLaunchFullAdsActivity.this, cls)
                        .putExtra("click_type", clickName)
                        .putExtra("click_value", clickValue));
            }
        } catch (Exception e) {
            startActivity(new Intent(TransLaunchFullAdsActivity.this, cls));
        }
    }
}
