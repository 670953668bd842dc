/*
 * Runs the edge light as a foreground service that owns at most one overlay window. onStartCommand
 * posts the foreground notification first, then builds the window only when none exists, so
 * repeated starts keep a single view. addWindow sizes the renderer, applies every part of the
 * theme under the key set actionDemolivewallpaper, adds the view, and only then registers the
 * control receiver. onDestroy undoes the registration and the view under the same edgeView check,
 * so it unregisters the receiver only if the receiver was registered.
 */
package com.zennolin.jalnetor.windowmanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.views.EdgeBorderLightView;

import app.jalnetor.wallpaper.ThemeApplier;

/**
 * Draws the edge light over other apps: a foreground service that, on "test.action.start", adds a
 * full-screen window that takes no touches and draws the renderer from the plain settings keys.
 * "actionChangeWindowManager" redraws the part its "ControlWindow" names (All, Notch, Border,
 * Color). The window goes when the service is stopped.
 */
public class MyWallpaperWindowEdgeService extends Service {

    public WindowManager windowManager;
    public EdgeBorderLightView edgeView;

    /**
     * The part name comes straight from the intent's ControlWindow extra; this receiver is
     * registered in addWindow and unregistered in onDestroy.
     */
    public final BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            applySettings(intent.getStringExtra("ControlWindow"));
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground notification is posted on every start command, before the window check,
        // so a repeated start still keeps the service in the foreground.
        startInForeground();
        if (edgeView == null) {
            // A null intent, which a sticky restart can deliver, or a missing extra gives -1, and
            // addWindow takes -1 as full screen.
            int width = intent != null ? intent.getIntExtra("width", -1) : -1;
            int height = intent != null ? intent.getIntExtra("height", -1) : -1;
            addWindow(width, height);
        }
        // START_STICKY asks the system to recreate the service if it is killed; the new instance
        // then adds the window again at full-screen size.
        return START_STICKY;
    }

    private void startInForeground() {
        // Notification channels exist only from API 26; on older releases the compat builder does
        // not use the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("edge_overlay", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, "edge_overlay")
                .setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.overlay_running))
                .build();
        // The notification id is always 1, so repeated starts replace the same notification.
        startForeground(1, notification);
    }

    private void addWindow(int width, int height) {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // From API 26 an overlay over other apps must use TYPE_APPLICATION_OVERLAY; older releases
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // A width or height of 0 or less becomes MATCH_PARENT. The flags keep the window from
        // taking focus or touches and let it lay out over the whole screen, past its usual limits.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT,
                height > 0 ? height : WindowManager.LayoutParams.MATCH_PARENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        edgeView = new EdgeBorderLightView(this, null);
        // The renderer is sized to the window before the settings are applied to it.
        edgeView.renderer.resize(width > 0 ? width : getResources().getDisplayMetrics().widthPixels,
                height > 0 ? height : getResources().getDisplayMetrics().heightPixels);
        // All parts are applied before addView, so the first frame drawn already shows the theme.
        applySettings("All");
        windowManager.addView(edgeView, params);
        IntentFilter filter = new IntentFilter("actionChangeWindowManager");
        // From API 33 a receiver registered at runtime must say whether it is exported; this one
        // is exported, so broadcasts with this action reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(controlReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(controlReceiver, filter);
        }
    }

    /** Re-reads the plain keys of one part of the theme into the renderer. */
    public void applySettings(String part) {
        // Before the window exists, or after onDestroy has cleared edgeView, a call reads nothing
        // and draws nothing.
        if (edgeView == null) return;
        ThemeApplier drawer = edgeView.edgeDrawer;
        String keys = "actionDemolivewallpaper";
        // Each part runs only its own apply calls: Color re-reads just the colors, while All runs
        // all six calls in the order border, notch, color.
        if (part.equals("All") || part.equals("Border")) {
            drawer.applyShape(keys);
            drawer.applyMotion(keys);
        }
        if (part.equals("All") || part.equals("Notch")) {
            drawer.applyHole(keys);
            drawer.applyInfinity(keys);
            drawer.applyNotch(keys);
        }
        if (part.equals("All") || part.equals("Color")) {
            drawer.applyColors(keys);
        }
        // The invalidate call asks for a redraw so the new values appear; a part name that matches
        // none of the three branches reaches only this line.
        edgeView.invalidate();
    }

    @Override
    public void onDestroy() {
        // Only a service whose window was added has its receiver registered, so both are undone
        // together; clearing edgeView also turns later applySettings calls into no-ops.
        if (edgeView != null) {
            unregisterReceiver(controlReceiver);
            windowManager.removeView(edgeView);
            edgeView = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start and stop the service.
        return null;
    }
}
