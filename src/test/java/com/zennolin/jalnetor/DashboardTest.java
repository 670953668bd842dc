/*
 * Robolectric tests of MainActivity's navigation drawer, back handling and deep links. The helpers
 * open the drawer without animation and click a row. They then step the main looper in 16 ms
 * frames, calling `computeScroll` each time, so the drawer's close slide finishes before its state
 * is read. Each started screen is read back from the activity's shadow. One test changes the
 * static `AdsPrefs.exitType` and sets it back at its end.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.server.config.AdsPrefs;
import engine.app.exitapp.ExitAdsActivity;
import engine.app.ui.AboutUsActivity;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    static MainActivity dashboard(Intent intent) {
        // `setup` takes the activity through create, start and resume; a null intent starts it the
        // way a plain launch would.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the drawer's slide to its end, frame by frame. */
    static void slide(MainActivity main) {
        // Sixty 16 ms frames advance the looper clock by under a second; each `computeScroll`
        // moves the drawer's scroller to the new time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
    }

    /** Taps a drawer row with the drawer open; the drawer must close and the row's screen start. */
    static Intent tapRow(MainActivity main, View row) {
        // Passing `false` opens the drawer at once, so only the close slide needs stepping.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        row.performClick();
        slide(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Consumes the next started intent; it is null when the row starts no screen, as with the
        // rate row.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerRowsStartTheirScreensAndCloseTheDrawer() {
        MainActivity main = dashboard(null);
        Intent share = tapRow(main, main.binding.shareRow);
        // The share row starts a chooser, and the send intent travels inside it as `EXTRA_INTENT`.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(AdsPrefs.shareLink));
        Intent feedback = tapRow(main, main.binding.feedbackRow);
        assertEquals("mailto:" + AdsPrefs.feedbackEmail, feedback.getDataString());
        Intent more = tapRow(main, main.binding.moreAppsRow);
        assertEquals(AdsPrefs.moreAppsUrl, more.getDataString());
        assertEquals(AboutUsActivity.class.getName(), tapRow(main, main.binding.aboutRow).getComponent().getClassName());

        // The rate row opens a dialog instead of starting a screen.
        assertEquals(null, tapRow(main, main.binding.rateRow));
        Dialog rate = ShadowDialog.getLatestDialog();
        // The rating bar is found as child 1 and the button as child 2 of the dialog content's
        // first view, so these lookups depend on that layout order.
        ViewGroup content = (ViewGroup) ((ViewGroup) rate.findViewById(android.R.id.content)).getChildAt(0);
        Button rateButton = (Button) content.getChildAt(2);
        // The button stays disabled until a rating is set.
        assertFalse(rateButton.isEnabled());
        ((RatingBar) content.getChildAt(1)).setRating(4);
        assertTrue(rateButton.isEnabled());
        rateButton.performClick();
        assertEquals("market://details?id=com.zennolin.jalnetor", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerFirstThenTheExitPromptLeaves() {
        MainActivity main = dashboard(null);
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // Back with the drawer open only closes the drawer; the activity keeps running.
        main.onBackPressed();
        slide(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // A tap on the header's arrow reaches the same back handling.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        View arrow = main.findViewById(R.id.drawerBack);
        // `getX`/`getY` are relative to the parent, so the centre is computed in the parent's
        // coordinates and the events go to the parent, which routes them to the arrow.
        float x = arrow.getX() + arrow.getWidth() / 2f, y = arrow.getY() + arrow.getHeight() / 2f;
        ((View) arrow.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) arrow.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        slide(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the work posted by the positive button carry out the finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());

        // With `exit_type_3`, back starts ExitAdsActivity carrying the type instead of showing the
        // prompt; the static is put back to `exit_type_1` afterwards because it outlives the test.
        AdsPrefs.exitType = "exit_type_3";
        MainActivity other = dashboard(null);
        other.onBackPressed();
        Intent exit = shadowOf(other).getNextStartedActivity();
        assertEquals(ExitAdsActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals("exit_type_3", exit.getStringExtra("ExitPageType"));
        AdsPrefs.exitType = "exit_type_1";
    }

    @Test
    public void deepLinksReachTheirActions() {
        // CREATE_THEME starts the editor during setup, while `gcm_shareapp` and `url` clicks act
        // only after up to 3 s of looper time.
        Intent create = new Intent().putExtra("click_type", "deeplink").putExtra("click_value", "CREATE_THEME");
        MainActivity main = dashboard(create);
        assertEquals(MainJalneTorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Intent share = new Intent().putExtra("click_type", "deeplink").putExtra("click_value", "gcm_shareapp");
        main = dashboard(share);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // `sendBroadcastSync` delivers on this thread, so the receiver's started screen is already
        // recorded when the next line reads it.
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent("Exit_Mapper_For_App")
                .putExtra("click_type", "deeplink").putExtra("click_value", "gcm_feedback"));
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("mailto:"));
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent("Exit_Mapper_For_App")
                .putExtra("click_type", "deeplink").putExtra("click_value", "MY_THEME"));
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("MyThemeActivity"));

        Intent url = new Intent().putExtra("click_type", "url").putExtra("click_value", "https://example.com/x");
        main = dashboard(url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("https://example.com/x", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
