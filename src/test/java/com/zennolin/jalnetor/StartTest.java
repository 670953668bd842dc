/*
 * Checks the splash flow on a first and a returning run, and that the dashboard lists ten themes
 * seeded into its database. settle is the shared wait the other tests also call. It gives
 * background threads real time to answer, then runs on the main looper what they posted and, if
 * asked, moves the looper's clock on.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.SplashActivity;
import com.zennolin.jalnetor.engine.TransLaunchFullAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.database.ThemeDatabaseHelper;
import app.notify.prefs.PrefsStore;
import engine.app.inapp.BillingListActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Lets the background work (requests, database) answer, then runs the main looper on. */
    static void settle(long millis) throws InterruptedException {
        // 25 rounds of a 20 ms sleep, about half a second of real time. Each round is followed by
        // running every task queued on the main looper, so results posted from other threads are
        // handled between waits.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Then advances the looper clock: settle(5000) runs any task delayed by up to five
        // seconds, and settle(0) adds no time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunNeedsThePrivacyBoxThenOpensThePlans() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without the box ticked, the start button only shows a toast and starts nothing.
        splash.findViewById(R.id.lets_start).performClick();
        assertEquals(splash.getString(R.string.accept_privacy_policy), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ((CheckBox) splash.findViewById(R.id.privacy_checkbox)).setChecked(true);
        splash.findViewById(R.id.lets_start).performClick();
        // Once the box is ticked, the same click opens the plan screen for a result.
        Intent plans = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(BillingListActivity.class.getName(), plans.getComponent().getClassName());
    }

    @Test
    public void returningRunMovesOnByItselfWithTheClickExtras() throws Exception {
        // The first-run flag is stored as the string "false", not as a boolean.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("getFirsttimeString", "false").commit();
        // The extras given to the splash must be forwarded to the next screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("click_type", "deeplink").putExtra("click_value", "MY_THEME").putExtra("PackageName", "p");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        // Five seconds of looper time lets the splash's delayed move to the next screen run.
        settle(5000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TransLaunchFullAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("deeplink", next.getStringExtra("click_type"));
        assertEquals("MY_THEME", next.getStringExtra("click_value"));
        assertEquals("p", next.getStringExtra("PackageName"));
        // The splash adds full_ads_type "Launch" to the extras it forwards.
        assertEquals("Launch", next.getStringExtra("full_ads_type"));
    }

    @Test
    public void returningRunWithALargeOrNoBannerMovesOnWithoutTheFallback() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("getFirsttimeString", "false").commit();
        for (String banner : new String[]{"banner_large", "none"}) {
            // Before each splash is built, stores a saved server response made by ConfigTest.reply
            // from this JSON, with banner type banner_large and then none. The banner name is the
            // assertion message, so a failure shows which case it was.
            new PrefsStore(RuntimeEnvironment.getApplication()).setSavedResponse(ConfigTest.reply(
                    "{\"type\":\"" + banner + "\",\"nevigation\":\"banner_large\",\"show_after\":\"1\"}"));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle(5000);
            assertNotNull(banner, shadowOf(splash).getNextStartedActivity());
        }
    }

    /**
     * Native graphics mode lets the theme picture decode into a real drawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dashboardSeedsAndListsTheTenThemes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rclTheme);
        // Seeding and listing run in the background, so up to 100 settles are allowed for the list
        // to reach ten rows.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 10; i++) settle(0);

        assertEquals(10, list.getAdapter().getItemCount());
        ImageView picture = ApplyTest.card(main, 0).itemView.findViewById(R.id.imgBackground);
        // One more settle lets the picture load finish after binding.
        settle(0);
        assertNotNull(picture.getDrawable());
        // Reads the seeded database directly by its name and version; the cursor is closed when
        // the try block ends.
        try (Cursor rows = new ThemeDatabaseHelper(main, "ThemeDataBase", null, 1)
                .getReadableDatabase().rawQuery("SELECT title FROM Themes", null)) {
            assertEquals(10, rows.getCount());
        }
    }
}
