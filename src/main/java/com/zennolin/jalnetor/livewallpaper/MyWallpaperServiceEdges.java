/*
 * Runs an animated edge-light live wallpaper. Each WallpaperEngine drives a self-reposting frame
 * task on a Handler. Every 30 ms the task locks the surface canvas, lets WaveRenderer draw and
 * posts the canvas, first re-applying all ThemeApplier settings whenever needsRedraw is set. A
 * receiver registered in the constructor and unregistered in onDestroy listens for
 * "actionsetlivewallpaper" to stop the loop, or to mark a redraw and restart it. The flags active
 * and needsRedraw link that receiver to the loop.
 */
package com.zennolin.jalnetor.livewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import app.theme.wave.WaveRenderer;
import app.jalnetor.wallpaper.ThemeApplier;
import app.prefs.PrefsHelper;

public class MyWallpaperServiceEdges extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine {

        public final Handler handler = new Handler();
        /**
         * Every run removes pending copies of itself before reposting, unless active is false. The
         * constructor, onVisibilityChanged and the receiver also remove before posting, so at most
         * one frame is ever queued.
         */
        public final Runnable frameTask = new Runnable() {

            @Override
            public void run() {

                if (!active) return;

                SurfaceHolder holder = getSurfaceHolder();

                Canvas c = null;
                try {
                    c = holder.lockCanvas();
                    if (c != null && renderer != null) {

                        // The flag is set at construction and by any non-stop broadcast, so theme
                        // settings are reloaded once per change rather than every frame. All seven
                        // apply calls get the same action string.
                        if (needsRedraw) {
                            edgeDrawer.applyShape("actionFinishlivewallpaper");
                            edgeDrawer.applyBackground("actionFinishlivewallpaper");
                            edgeDrawer.applyHole("actionFinishlivewallpaper");
                            edgeDrawer.applyInfinity("actionFinishlivewallpaper");
                            edgeDrawer.applyNotch("actionFinishlivewallpaper");
                            edgeDrawer.applyMotion("actionFinishlivewallpaper");
                            edgeDrawer.applyColors("actionFinishlivewallpaper");
                            needsRedraw = false;
                        }

                        renderer.draw(c);
                    }
                } catch (Throwable ignored) {
                } finally {
                    // The canvas is posted only if it was locked, even when drawing threw. A failed
                    // post shows a toast, and the loop keeps running.
                    if (c != null) {
                        try {
                            holder.unlockCanvasAndPost(c);
                        }catch (Exception e){
                            Toast.makeText(getApplicationContext(), "My Installation failed", Toast.LENGTH_SHORT).show();
                            System.out.println("installation failed "+e);
                        }
                    }
                }

                handler.removeCallbacks(frameTask);
                handler.postDelayed(frameTask, 30);
            }
        };

        public WaveRenderer renderer;
        /**
         * Cleared by onDestroy or by a "stop" broadcast. While it is false the frame task returns
         * without reposting, which ends the loop.
         */
        public boolean active = true;
        public ThemeApplier edgeDrawer;
        public WallpaperActionReceiver actionReceiver;
        public boolean needsRedraw = true;
        /**
         * Both sizes are read from PrefsHelper in the constructor and handed to ThemeApplier.
         * onSurfaceChanged resizes only the renderer and leaves these values unchanged.
         */
        public int height = 0;
        public int width = 0;

        public WallpaperEngine() {

            handler.removeCallbacks(frameTask);
            handler.post(frameTask);

            actionReceiver = new WallpaperActionReceiver();
            // Paired with unregisterReceiver in onDestroy, which throws IllegalArgumentException
            // for a receiver that is not registered.
            registerReceiver(actionReceiver, new IntentFilter("actionsetlivewallpaper"));

            renderer = new WaveRenderer(getApplicationContext());

            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
            width = PrefsHelper.getInt2("width", getBaseContext());
            height = PrefsHelper.getInt2("height", getBaseContext());

            edgeDrawer = new ThemeApplier(renderer, getApplicationContext(), width, height);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            unregisterReceiver(actionReceiver);
            // The frame loop ends with the engine.
            handler.removeCallbacks(frameTask);
            active = false;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            // Gives the renderer the real surface size on every surface change.
            if (renderer != null)
                renderer.resize(width, height);

            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            // Removes the pending frame but leaves active true, so a later visibility change or
            // broadcast restarts drawing.
            handler.removeCallbacks(frameTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {

            // Showing and hiding both restart the loop with one pending frame; only active decides
            // whether frames keep coming.
            handler.removeCallbacks(frameTask);
            handler.post(frameTask);
        }

        public class WallpaperActionReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {

                // A value of "stop" halts the loop. Any other value of "actionStoplivewallpaper"
                // marks the theme for reloading and restarts the loop after 1 ms.
                if (intent.getAction().equals("actionsetlivewallpaper")) {
                    if (intent.getStringExtra("actionStoplivewallpaper").equals("stop")) {
                        handler.removeCallbacks(frameTask);
                        active = false;
                    } else {
                        needsRedraw = true;
                        handler.removeCallbacks(frameTask);
                        handler.postDelayed(frameTask, 1);
                        active = true;
                    }
                }
            }
        }
    }
}
