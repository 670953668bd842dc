/*
 * Drives the dashboard's Apply options on Robolectric and checks what each one starts, writes and
 * draws. Helpers build the dashboard and wait for its list, lay the list out at 1080x1920 so a
 * card's holder exists, and tap a card's Apply button and then a row of the latest dialog. The
 * tests cover the live wallpaper picker and its finish settings, and the wallpaper engine's
 * drawing and its stop, run and destroy states. They also cover the overlay service's window,
 * notification, ControlWindow broadcasts and removal, the order of the both option, the off switch
 * and the boot receiver.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.livewallpaper.MyWallpaperServiceEdges;
import com.zennolin.jalnetor.models.Theme;
import com.zennolin.jalnetor.receiver.BootReceiver;
import com.zennolin.jalnetor.windowmanager.MyWallpaperWindowEdgeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Proxy;
import java.util.Collections;

import app.prefs.PrefsHelper;
import app.themes.ThemeFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyTest {

    /**
     * Robolectric gives each test a fresh application, which serves as the context for
     * preferences, broadcasts and the started-service checks.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** The dashboard once its ten themes are listed. */
    MainActivity dashboard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rclTheme);
        // Waits through at most 100 settles for the adapter to hold ten themes, and returns the
        // activity even if fewer have arrived.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 10; i++) StartTest.settle(0);
        return main;
    }

    /** A card as the list shows it now. */
    static RecyclerView.ViewHolder card(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rclTheme);
        // Without a measure and layout pass the list has no attached holders, and
        // findViewHolderForAdapterPosition gives null; the tests tap positions 0 to 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a card's Apply, then the chooser's option. */
    static void apply(MainActivity main, int position, int option) {
        card(main, position).itemView.findViewById(R.id.txtItemUse).performClick();
        // The chooser is the latest dialog, the one the Apply tap opened, and option is the id of
        // one of its rows.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    static ThemeFragment fragment(MainActivity main) {
        return main.themeFragment;
    }

    /**
     * Fakes the ActivityManager's list of running services as either one entry for the overlay
     * service or none.
     */
    static void serviceRuns(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), MyWallpaperWindowEdgeService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }

    @Test
    public void wallpaperWritesTheFinishSettingsAndMarksTheCardInUse() throws Exception {
        MainActivity main = dashboard();
        // The theme at position 1 is kept so its values can be compared with what the apply
        // writes.
        Theme theme = (Theme) fragment(main).themes.get(1);
        apply(main, 1, R.id.rl_wall_paper);

        // The wallpaper row must start the live wallpaper picker for a result, with the edge
        // wallpaper service given as the component.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(MyWallpaperServiceEdges.class.getName(), ((ComponentName) chooser
                .getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
        // The finish_ keys already hold the chosen theme's size and shape before the picker
        // returns.
        assertEquals(theme.size, PrefsHelper.getInt2("finish_size", app));
        assertEquals(theme.shape, PrefsHelper.getString2("finish_shape", app));

        // An OK result from the picker is what marks the theme in use, as the button text and
        // id_theme checks below show.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null);
        RecyclerView list = main.findViewById(R.id.rclTheme);
        // A new holder is created and bound at position 1, so the check reads the adapter's
        // current state without waiting for the list to redraw.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(main.getString(R.string.txt_using), ((TextView) holder.itemView.findViewById(R.id.txtItemUse)).getText().toString());
        assertEquals(theme.themeId, PrefsHelper.getInt2("id_theme", app));
    }

    @Test
    public void wallpaperEngineDrawsTheEdgeStopsResumesAndEndsItsLoop() throws Exception {
        MainActivity main = dashboard();
        apply(main, 0, R.id.rl_wall_paper);
        // The service is set up without a real surface, so the engine is taken from onCreateEngine
        // and its renderer is sized by hand to 200x400.
        MyWallpaperServiceEdges service = Robolectric.setupService(MyWallpaperServiceEdges.class);
        MyWallpaperServiceEdges.WallpaperEngine engine = (MyWallpaperServiceEdges.WallpaperEngine) service.onCreateEngine();
        engine.renderer.resize(200, 400);
        // These calls read the finish_ keys that the apply above wrote.
        engine.edgeDrawer.applyShape("actionFinishlivewallpaper");
        engine.edgeDrawer.applyMotion("actionFinishlivewallpaper");
        engine.edgeDrawer.applyColors("actionFinishlivewallpaper");
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        engine.renderer.draw(new Canvas(frame));
        // The check passes when more than 50 of the 400 pixels in column 20, near the left edge,
        // are non-zero.
        int lit = 0;
        for (int y = 0; y < 400; y++) {
            if (frame.getPixel(20, y) != 0) lit++;
        }
        assertTrue("edge pixels lit: " + lit, lit > 50);

        // The same action with the extra set to stop and then to run switches the engine's active
        // flag, and each settle lets the broadcast be delivered.
        app.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "stop"));
        StartTest.settle(0);
        assertFalse(engine.active);
        app.sendBroadcast(new Intent("actionsetlivewallpaper").putExtra("actionStoplivewallpaper", "run"));
        StartTest.settle(0);
        assertTrue(engine.active);
        // After onDestroy the engine must be inactive, with no frame task left on its handler, so
        // the drawing loop has ended.
        engine.onDestroy();
        assertFalse(engine.active);
        assertFalse(engine.handler.hasCallbacks(engine.frameTask));
    }

    @Test
    public void wallpaperFrameWithNoSizeYetOrAFailingApplyIsStillPosted() {
        // Background mode 2 points at a file path the host does not have, and the later color
        // value is text the code must cope with.
        PrefsHelper.putInt("finish_background", 2, app);
        PrefsHelper.putString(app, "finish_backgroundlink", "/missing.png");
        MyWallpaperServiceEdges service = Robolectric.setupService(MyWallpaperServiceEdges.class);
        int[] posted = {0};
        // A proxy stands in for the SurfaceHolder: lockCanvas returns a 200x400 canvas,
        // unlockCanvasAndPost is counted, and every other method returns null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) return new Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888));
                    if (method.getName().equals("unlockCanvasAndPost")) posted[0]++;
                    return null;
                });
        // The anonymous subclass overrides getSurfaceHolder so the engine draws into the proxy.
        MyWallpaperServiceEdges.WallpaperEngine engine = service.new WallpaperEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        };
        engine.edgeDrawer.applyBackground("actionFinishlivewallpaper");

        PrefsHelper.putString(app, "finish_color1", "red1");
        // One frame is run by hand before any surface size is reported to the engine, and exactly
        // one post shows that the frame was still handed back.
        engine.frameTask.run();
        assertEquals(1, posted[0]);
    }

    @Test
    public void overlayStartsTheServiceWhichDrawsAndFollowsControlWindow() throws Exception {
        // The host reports no overlay permission unless it is set here.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = dashboard();
        apply(main, 2, R.id.rl_overlay_app);
        // The intent that the apply started is reused to build the service, so the service gets
        // the same action and extras.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("test.action.start", start.getAction());
        assertTrue(app.getSharedPreferences("EDGEPREFS", 0).getBoolean("ChangeWindowManager", false));

        // create and then startCommand run onCreate and onStartCommand, which post the
        // notification and add the window.
        ServiceController<MyWallpaperWindowEdgeService> controller =
                Robolectric.buildService(MyWallpaperWindowEdgeService.class, start).create().startCommand(0, 1);
        MyWallpaperWindowEdgeService service = controller.get();
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(service.edgeView));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.edgeView.getLayoutParams();
        // The overlay must not take touches, so the apps below it keep working.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // Color re-reads only the colors, so the key is written before the broadcast; the text
        // #FF00FF00 parses to 0xFF00FF00.
        PrefsHelper.putString(app, "color1", "#FF00FF00");
        app.sendBroadcast(new Intent("actionChangeWindowManager").putExtra("ControlWindow", "Color"));
        StartTest.settle(0);
        assertEquals(0xFF00FF00, service.edgeView.renderer.colors[0]);

        View overlay = service.edgeView;
        // Destroying the controller runs onDestroy, which removes the view from the window
        // manager.
        controller.destroy();
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(overlay));
    }

    @Test
    public void bothSetsTheWallpaperThenStartsTheOverlay() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = dashboard();
        // With the both option the overlay waits for the picker's OK result, so no service may
        // start before that result.
        apply(main, 3, R.id.tv_set_both);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNull(shadowOf(app).peekNextStartedService());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("test.action.start", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void offStopsTheOverlayAndWithNothingRunningSaysSo() throws Exception {
        // With no theme in use, the switch only shows the No_topic_selected toast.
        MainActivity main = dashboard();
        View offSwitch = main.findViewById(R.id.swEnableWallpaper);
        offSwitch.performClick();
        assertEquals(main.getString(R.string.No_topic_selected), ShadowToast.getTextOfLatestToast());

        // Next, with the service faked as running and theme 4 stored, the tap must stop the
        // service, clear ChangeWindowManager and set id_theme to -1.
        serviceRuns(true);
        PrefsHelper.putInt("id_theme", 4, app);
        PrefsHelper.putBoolean("ChangeWindowManager", true, app);
        Thread.sleep(600);
        offSwitch.performClick();
        // id_theme reaching -1 marks the end of the off handling, and up to 50 settles wait for
        // it.
        for (int i = 0; i < 50 && PrefsHelper.getInt2("id_theme", app) != -1; i++) StartTest.settle(0);
        assertEquals(MyWallpaperWindowEdgeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(PrefsHelper.getBoolean2("ChangeWindowManager", app));
        assertEquals(-1, PrefsHelper.getInt2("id_theme", app));
    }

    @Test
    public void bootRestartsTheOverlayOnlyWhenItWasOn() {
        // Without ChangeWindowManager a boot starts nothing; once it is set, the same receiver
        // starts the overlay service with test.action.start.
        BootReceiver receiver = new BootReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        PrefsHelper.putBoolean("ChangeWindowManager", true, app);
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("test.action.start", start.getAction());
        assertEquals(MyWallpaperWindowEdgeService.class.getName(), start.getComponent().getClassName());
    }
}
