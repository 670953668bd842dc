/*
 * Walks the app's launch path on Robolectric, one screen at a time. The launcher activity is found
 * from the package's launch intent rather than named in the test. The test then ticks the privacy
 * box, taps lets_start, and builds the plan screen from the intent that the splash started for a
 * result. The plan screen's result after continue with ads goes back to the splash, and each
 * activity started by a finishing screen is then built in turn. Nothing is asserted, so the test
 * fails only when a step throws, for example on a missing view or an activity that was never
 * started.
 */
package com.zennolin.jalnetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.resources.ViewIds;

/**
 * The start, with Robolectric as the host: the launcher activity of the real manifest, the first
 * run through the privacy box, the plan screen left by "continue with ads", and the dashboard. A
 * PNG of each screen goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The host starts the manifest's content providers, as a device does.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zennolin.jalnetor.com.squareup.picasso");
        // Robolectric reads the real manifest, so the launcher activity is resolved the way a
        // device resolves it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zennolin.jalnetor");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Runs the main looper's tasks that are posted up to 11 seconds ahead, so the splash's
        // delayed work is done before the first shot.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        shot(splash, "1-splash");

        ((CheckBox) splash.findViewById(R.id.privacy_checkbox)).setChecked(true);
        splash.findViewById(R.id.lets_start).performClick();
        // The plan screen must have been started for a result; if it was not, the call gives null
        // and reading .intent throws.
        Intent plans = shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity planScreen = Robolectric.buildActivity(Class.forName(plans.getComponent().getClassName())
                .asSubclass(Activity.class), plans).setup().get();
        shot(planScreen, "2-plans");
        planScreen.findViewById(ViewIds.conti_with_ads).performClick();
        // The plan screen's result code and intent are delivered to the splash as if the plan
        // screen had finished, and the splash's next started activity is read after this.
        shadowOf(splash).receiveResult(plans, shadowOf(planScreen).getResultCode(), shadowOf(planScreen).getResultIntent());

        Intent next = shadowOf(splash).getNextStartedActivity();
        // A screen that stays open ends the walk, and so does a finishing screen that started
        // nothing, since getNextStartedActivity then gives null.
        while (next != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // After the idle, at most 20 rounds of StartTest.settle(100) wait for the theme list
            // and its pictures, and the shot is taken even if they are not ready.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            // The theme list and the cards' pictures load on AsyncTask threads: wait for them.
            for (int i = 0; i < 20 && !loaded(screen); i++) StartTest.settle(100);
            shot(screen, "3-" + screen.getClass().getSimpleName());
            next = screen.isFinishing() ? shadowOf(screen).getNextStartedActivity() : null;
        }
    }

    /**
     * A screen without rclTheme counts as loaded at once. With the list, the screen is loaded only
     * when position 0 has a bound holder whose imgBackground has a drawable; && binds tighter than
     * ||, so a null holder gives false.
     */
    static boolean loaded(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rclTheme);
        RecyclerView.ViewHolder first = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return list == null || first != null && ((ImageView) first.itemView.findViewById(R.id.imgBackground)).getDrawable() != null;
    }

    static void shot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A view that was not laid out has width or height 0, which createBitmap rejects, so 1 is
        // used instead and the image is 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The folder is relative to the working directory, and a file of the same name is
        // overwritten.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("AppStart: " + name + " -> target/screens/" + name + ".png");
    }
}
