/*
 * Image view that fills itself with a screen-sized background chosen by applyBackground: the
 * system wallpaper, a picture file loaded through Glide, or a solid color. Screen width and height
 * are read once from display metrics in the constructor. They size both the Glide load and the
 * generated color bitmaps.
 */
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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.jalnetor.wallpaper.ThemeApplier;

import java.io.File;

public class CustomEdgeImage extends AppCompatImageView {
    public int screenWidth;
    public int screenHeight;
    public CustomEdgeImage(Context context, AttributeSet atr) {
        super(context,atr);
         screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
         screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * checked picks the source: 1 is the current wallpaper, 2 is the file at pathImg, and any
     * other value is a plain color. For 1 nothing happens unless READ_EXTERNAL_STORAGE is granted.
     * For 2 a null pathImg leaves the image unchanged, and a missing file falls back to the color.
     * Color.parseColor throws IllegalArgumentException on text it cannot parse, and a null color
     * means black. For example, checked 0 with "#FF0000" on a 1080x2400 screen sets a red
     * 1080x2400 bitmap.
     */
    public void applyBackground(int checked, String color, String pathImg) {
        if (checked == 1) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                return; // Quyền chưa được cấp, không thêm background
            }
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            setImageBitmap(ThemeApplier.toBitmap(wallpaperDrawable));
        } else if (checked == 2) {
            if (pathImg != null) {
                if (new File(pathImg).exists()) {
                    // Glide decodes at screenWidth by screenHeight, and the bitmap arrives later
                    // in onResourceReady, so the view shows its old image until then.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                            .asBitmap()
                            .load(pathImg)
                            .override(screenWidth, screenHeight); // Ép kích thước trực tiếp

                    requestBuilder.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setImageBitmap(resource);
                        }
                    });
                } else {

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
        } else {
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
