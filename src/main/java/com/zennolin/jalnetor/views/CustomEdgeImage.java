package com.zennolin.jalnetor.views;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import b.i.f.a;

import e.d.a.b_2;
import e.d.a.g_2;
import e.d.a.p.j.c_2;
import e.d.a.r.e_2;

import app.jalnetor.wallpaper.ThemeApplier;

import java.io.File;

/**
 * Image view that fills itself with the wallpaper, an image file or a solid color. It is sized to
 * the screen as measured at construction.
 */
public class CustomEdgeImage extends AppCompatImageView {
    public int screenWidth;
    public int screenHeight;
    /**
     * The screen size is captured once and is not updated on later rotation.
     */
    public CustomEdgeImage(Context context, AttributeSet atr) {
        super(context,atr);
         screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
         screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }


    public void applyBackground(int checked, String color, String pathImg) {
        // Mode 1 uses the system wallpaper. Any result other than PERMISSION_GRANTED leaves the
        // current image untouched.
        if (checked == 1) {
            if (a.a(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                return; // Quyền chưa được cấp, không thêm background
            }
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            setImageBitmap(ThemeApplier.toBitmap(wallpaperDrawable));
        } else if (checked == 2) {
            if (pathImg != null) {
                if (new File(pathImg).exists()) {
                    g_2 requestBuilder = (g_2) b_2.d(getContext())
                            .i()
                            .x(pathImg)
                            .g(screenWidth, screenHeight); // Ép kích thước trực tiếp

                    requestBuilder.v(new c_2() {
                        @Override
                        public void g(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void b(@NonNull Object resource, @Nullable e.d.a.p.k.b_2 transition) {
                            setImageBitmap((Bitmap) resource);
                        }
                    }, null, requestBuilder, e_2.a);
                } else {

                    Bitmap bitmap = android.graphics.Bitmap.createBitmap(screenWidth, screenHeight, android.graphics.Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // A null color means black. Color.parseColor throws on a malformed string.
                    if (color == null) {
                        canvas.drawColor(Color.parseColor("#000000"));
                    } else {
                        canvas.drawColor(Color.parseColor(color));
                    }
                    setImageBitmap(bitmap);
                }
            }
        } else {
            // Every other mode value draws a screen-sized solid color, black when the color is
            // null.
            Bitmap bitmap = android.graphics.Bitmap.createBitmap(screenWidth, screenHeight, android.graphics.Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (color == null) {
                canvas.drawColor(Color.parseColor("#000000"));
            } else {
                canvas.drawColor(Color.parseColor(color));
            }
            setImageBitmap(bitmap);
        }
    }

}
