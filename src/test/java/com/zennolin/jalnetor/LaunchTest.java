/*
 * Robolectric tests of launch-time flow. TransLaunchFullAdsActivity asks for a full-screen ad when
 * the launch count matches the configured one, and still passes on to MainActivity with the click
 * extras. The file also covers the rate prompt at its launch count, the campaign screens built
 * from `_header`/`_footer` extras, and the dashboard's update check. The tests set statics in
 * AdsPrefs, `DataHubConstant.launchCount` and `AppUpdateManager.info` directly, and the `@After`
 * method resets them so one test's values do not reach the next.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.engine.TransLaunchFullAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.resources.ViewIds;
import app.server.config.AdConfigEntry;
import app.server.config.AdsPrefs;
import engine.app.adshandler.AHandler;
import engine.app.campaign.utils.AdPromptActivity;
import engine.app.campaign.utils.CampaignAllActivity;
import engine.app.campaign.utils.FullAdsInfoActivity;
import engine.app.server.v2.DataHubConstant;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Builds a one-entry mutable list holding an entry with the given launch count and first
     * prompt step.
     */
    static ArrayList<AdConfigEntry> entry(String launchCount, String rateStep) {
        AdConfigEntry entry = new AdConfigEntry();
        entry.launchCount = launchCount;
        entry.promptStep1 = rateStep;
        return new ArrayList<>(Collections.singletonList(entry));
    }

    @After
    public void defaults() {
        AdsPrefs.launchFullAdsList = new ArrayList<>();
        AdsPrefs.launchConfigs = new ArrayList<>();
        AdsPrefs.launchFullAdsRepeat = "";
        // Puts back `AppUpdateInfo(1, 0)`, under which the dashboard runs its startup tasks, as
        // the update test's first assertion shows.
        AppUpdateManager.info = new AppUpdateInfo(1, 0);
    }

    @Test
    public void aDueLaunchAsksForTheAdAndStillReachesTheDashboard() {
        AdsPrefs.launchFullAdsList = entry("3", null);
        DataHubConstant.launchCount = 3;
        // The ask counter is read first so the checks are relative: at launch 3 against the
        // configured "3" it rises by one, and at launch 4 it stays put, yet the dashboard starts
        // both times.
        int asked = AHandler.getInstance().fullAdsAsked;
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), TransLaunchFullAdsActivity.class)
                .putExtra("full_ads_type", "Launch").putExtra("click_type", "url").putExtra("click_value", "https://x.example");
        TransLaunchFullAdsActivity screen = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, launch).setup().get();
        assertEquals(asked + 1, AHandler.getInstance().fullAdsAsked);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The click extras are forwarded to the dashboard.
        assertEquals("https://x.example", next.getStringExtra("click_value"));
        assertTrue(screen.isFinishing());

        DataHubConstant.launchCount = 4;
        screen = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, launch).setup().get();
        assertEquals(asked + 1, AHandler.getInstance().fullAdsAsked);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aZeroRepeatOrAnotherTypeStillLeavesTheLaunchScreen() {
        // A repeat of "0" still ends on the dashboard, and a non-launch type such as Exit just
        // finishes the screen.
        AdsPrefs.launchFullAdsRepeat = "0";
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch");
        TransLaunchFullAdsActivity screen = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, launch.putExtra("full_ads_type", "Exit")).setup().get();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRatePromptComesAtItsLaunchCount() {
        // First prompt step "2" with launch count 2 makes the dashboard show the rate dialog.
        AdsPrefs.launchConfigs = entry(null, "2");
        DataHubConstant.launchCount = 2;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void campaignScreensShowTheirExtrasAndClose() {
        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), AdPromptActivity.class)
                .putExtra("_header", "New themes").putExtra("_footer", "na").putExtra("_is_icon", true);
        AdPromptActivity adPrompt = Robolectric.buildActivity(AdPromptActivity.class, prompt).setup().get();
        assertEquals("New themes", ((TextView) adPrompt.findViewById(ViewIds.tv_title)).getText().toString());
        assertEquals(View.GONE, adPrompt.findViewById(ViewIds.tv_subTitle).getVisibility());

        Intent info = new Intent().putExtra("_header", "Thanks").putExtra("_footer", "Enjoy");
        FullAdsInfoActivity infoScreen = Robolectric.buildActivity(FullAdsInfoActivity.class, info).setup().get();
        assertEquals("Enjoy", ((TextView) infoScreen.findViewById(ViewIds.tv2)).getText().toString());
        infoScreen.findViewById(ViewIds.complete).performClick();
        assertTrue(infoScreen.isFinishing());

        CampaignAllActivity all = Robolectric.buildActivity(CampaignAllActivity.class, info).setup().get();
        assertEquals("Thanks", ((TextView) all.findViewById(ViewIds.tv_title)).getText().toString());
        // A home item sent to `onOptionsItemSelected` finishes the screen, as the up arrow would.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        all.onOptionsItemSelected(up);
        assertTrue(all.isFinishing());
    }

    @Test
    public void theUpdateCheckRunsTheStartupTasksOrStartsTheUpdate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Under the default update info the startup tasks run, and they record the dashboard's
        // class name.
        assertEquals(MainActivity.class.getName(), PreferenceManager.getDefaultSharedPreferences(main).getString("DashboardName", null));

        // Update info (2, 0) makes the dashboard start an update of type 0 with a listener
        // attached, without running the startup tasks, so no `DashboardName` is written; the final
        // idle drains delayed work.
        AppUpdateManager.info = new AppUpdateInfo(2, 0);
        PreferenceManager.getDefaultSharedPreferences(main).edit().remove("DashboardName").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.appUpdateHelper.appUpdateManager.startedType);
        assertTrue(main.appUpdateHelper.appUpdateManager.listener != null);
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(main).getString("DashboardName", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
