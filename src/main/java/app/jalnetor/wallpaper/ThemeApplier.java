/*
 * Reads one of two stored groups of live-wallpaper settings and pushes them into a WaveRenderer.
 * Each apply method takes a name: "actionDemolivewallpaper" selects the plain preference keys, and
 * any other value selects the same keys prefixed with "finish_". Each method reads only its own
 * keys and then calls renderer setters or writes renderer.background directly, so they share only
 * the renderer, context and size fields and need no fixed call order. The background is built at
 * the stored width x height from the system wallpaper, from an image file that Glide loads
 * asynchronously, or from a solid color. The static toBitmap helper turns the wallpaper drawable
 * into a bitmap for that path.
 */
package app.jalnetor.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import app.prefs.PrefsHelper;
import app.theme.wave.WaveRenderer;
import app.util.AppUtils;

import com.zennolin.jalnetor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class ThemeApplier {

    /**
     * Receives every setting read here, through its setters or through direct assignment to its
     * background field.
     */
    public WaveRenderer renderer;
    /**
     * Used for every preference read, the WallpaperManager lookup, the Glide request and color and
     * drawable resource lookups.
     */
    public Context context;
    /**
     * Target size for every background bitmap built here. No background is built unless both are
     * above zero.
     */
    public int width;
    public int height;

    /**
     * Stores the four values as given, with no checks, so a zero or negative size only takes
     * effect later, when applyBackground runs.
     */
    public ThemeApplier(WaveRenderer renderer, Context context, int width, int height) {
        this.renderer = renderer;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * Converts any drawable to a bitmap: it reuses the bitmap a BitmapDrawable already holds,
     * otherwise it renders the drawable into a new ARGB_8888 bitmap. A null drawable fails the
     * instanceof test and then throws NullPointerException at getIntrinsicWidth.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) return bd.getBitmap();
        }
        Bitmap bitmap;
        // Drawables with no intrinsic size report -1, for example a plain ColorDrawable, so they
        // get a 1x1 bitmap holding a single rendered pixel.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0)
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        else
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws only within its bounds, and those start empty, so without this call
        // nothing would land on the canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Picks a background mode from the stored int and sets renderer.background to match; some
     * cases leave the field as it was.
     */
    public void applyBackground(String prefName) {
        int background;
        String backgroundcolor;
        String backgroundlink;
        
        // Calling equals on prefName means a null name throws NullPointerException here, and the
        // same holds in every apply method below.
        if (prefName.equals("actionDemolivewallpaper")) {
            background = PrefsHelper.getInt2("background", context);
            backgroundcolor = PrefsHelper.getString2("backgroundcolor", context);
            backgroundlink = PrefsHelper.getString2("backgroundlink", context);
        } else {
            background = PrefsHelper.getInt2("finish_background", context);
            backgroundcolor = PrefsHelper.getString2("finish_backgroundcolor", context);
            backgroundlink = PrefsHelper.getString2("finish_backgroundlink", context);
        }

        // 1 = system wallpaper, 2 = image file, anything else = solid color
        if (background == 1) {
            // The size check matters because createScaledBitmap throws IllegalArgumentException
            // when a target dimension is zero or negative.
            if (width > 0 && height > 0) {
                WallpaperManager wpManager = WallpaperManager.getInstance(context);
                Drawable wallpaper = wpManager.getDrawable();
                Bitmap bitmapWP = toBitmap(wallpaper);
                // The wallpaper is stretched to exactly width x height without keeping its aspect
                // ratio, and filtering is off. For example, 1440x3040 scaled to 1080x2340 shrinks
                // x by 0.75 and y by about 0.77.
                bitmapWP = Bitmap.createScaledBitmap(bitmapWP, width, height, false);
                renderer.background = bitmapWP;
            }
        } else if (background == 2) {
            // A null link changes nothing, so whatever bitmap renderer.background already held
            // stays in place.
            if (backgroundlink != null) {
                // The file is checked before any load; a missing file falls through to the
                // solid-color fill below.
                boolean fileExists = new File(backgroundlink).exists();
                if (fileExists) {
                    // override makes Glide decode the image at width x height pixels rather than
                    // its stored size.
                    RequestBuilder<Bitmap> request = Glide.with(context)
                            .asBitmap()
                            .load(backgroundlink)
                            .override(width, height);
                    // Glide calls back on the main thread after applyBackground has returned, so
                    // renderer.background keeps its old value until the image has decoded.
                    request.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            renderer.background = resource;
                        }

                        // Nothing is undone when Glide clears the load; renderer.background keeps
                        // the last bitmap it was given.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                    });
                } else if (width > 0 && height > 0) {
                    // Same fill as the solid-color mode below: a full-size bitmap painted a single
                    // color.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (backgroundcolor == null) {
                        // With no stored color, the app's color_000000 resource is used as the
                        // fill.
                        int defaultColor = ContextCompat.getColor(context, R.color.color_000000);
                        canvas.drawColor(defaultColor);
                    } else {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse, such as "#12", so bad stored text stops the method here.
                        canvas.drawColor(Color.parseColor(backgroundcolor));
                    }
                    renderer.background = bitmap;
                }
            }
        } else {
            // Every mode value other than 1 or 2, including 0, ends up here.
            if (width > 0 && height > 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                if (backgroundcolor == null) {
                    int defaultColor = ContextCompat.getColor(context, R.color.color_000000);
                    canvas.drawColor(defaultColor);
                } else {
                    canvas.drawColor(Color.parseColor(backgroundcolor));
                }
                renderer.background = bitmap;
            }
        }
    }

    /**
     * Reads four stored ints and hands them on unchanged: speed to setSpeed, size to
     * setStrokeWidth, and top and bottom together to setGap, in that call order.
     */
    public void applyMotion(String prefName) {
        int speed;
        int size;
        int top;
        int bottom;
        
        if (prefName.equals("actionDemolivewallpaper")) {
            speed = PrefsHelper.getInt2("speed", context);
            size = PrefsHelper.getInt2("size", context);
            top = PrefsHelper.getInt2("top", context);
            bottom = PrefsHelper.getInt2("bottom", context);
        } else {
            speed = PrefsHelper.getInt2("finish_speed", context);
            size = PrefsHelper.getInt2("finish_size", context);
            top = PrefsHelper.getInt2("finish_top", context);
            bottom = PrefsHelper.getInt2("finish_bottom", context);
        }

        renderer.setSpeed(speed);
        renderer.setStrokeWidth(size);
        renderer.setGap(top, bottom);
    }

    /**
     * Builds the gradient color array from six stored color strings, using a fixed hex default for
     * each one that is missing.
     */
    public void applyColors(String prefName) {
        String color1;
        String color2;
        String color3;
        String color5;
        String color6;
        String color4;
        
        if (prefName.equals("actionDemolivewallpaper")) {
            color1 = PrefsHelper.getString2("color1", context);
            color2 = PrefsHelper.getString2("color2", context);
            color3 = PrefsHelper.getString2("color3", context);
            color5 = PrefsHelper.getString2("color5", context);
            color6 = PrefsHelper.getString2("color6", context);
            color4 = PrefsHelper.getString2("color4", context);
        } else {
            color1 = PrefsHelper.getString2("finish_color1", context);
            color2 = PrefsHelper.getString2("finish_color2", context);
            color3 = PrefsHelper.getString2("finish_color3", context);
            color5 = PrefsHelper.getString2("finish_color5", context);
            color6 = PrefsHelper.getString2("finish_color6", context);
            color4 = PrefsHelper.getString2("finish_color4", context);
        }

        // Each color falls back on its own, so a stored color2 with a missing color1 gives
        // "#1A11EB" followed by "#EB1111".
        if (color1 == null) color1 = "#EB1111";
        if (color2 == null) color2 = "#1A11EB";
        if (color3 == null) color3 = "#EB11DA";
        if (color5 == null) color5 = "#11D6EB";
        if (color6 == null) color6 = "#EBDA11";
        if (color4 == null) color4 = "#11EB37";

        // the first color is repeated at the end to close the gradient loop
        int[] colorT = new int[]{Color.parseColor(color1), Color.parseColor(color2), Color.parseColor(color3), Color.parseColor(color5), Color.parseColor(color6), Color.parseColor(color4), Color.parseColor(color1)};
        // The array holds 7 entries in the order color1, color2, color3, color5, color6, color4,
        // color1, so color4 comes after color5 and color6. With all defaults, both the first and
        // last entries are "#EB1111".
        renderer.setColors(colorT);
    }

    /**
     * Reads the hole settings for the chosen group; only the string is given a default, and it
     * becomes "No" when null.
     */
    public void applyHole(String prefName) {
        String holesharp;
        int holex;
        int holey;
        int holeradius;
        int holeradiusy;
        int holecorner;
        
        if (prefName.equals("actionDemolivewallpaper")) {
            holesharp = PrefsHelper.getString2("holesharp", context);
            if (holesharp == null) holesharp = "No";
            holex = PrefsHelper.getInt2("holex", context);
            holey = PrefsHelper.getInt2("holey", context);
            holeradius = PrefsHelper.getInt2("holeradius", context);
            holeradiusy = PrefsHelper.getInt2("holeradiusy", context);
            holecorner = PrefsHelper.getInt2("holecorner", context);
        } else {
            holesharp = PrefsHelper.getString2("finish_holesharp", context);
            if (holesharp == null) holesharp = "No";
            holex = PrefsHelper.getInt2("finish_holex", context);
            holey = PrefsHelper.getInt2("finish_holey", context);
            holeradius = PrefsHelper.getInt2("finish_holeradius", context);
            holeradiusy = PrefsHelper.getInt2("finish_holeradiusy", context);
            holecorner = PrefsHelper.getInt2("finish_holecorner", context);
        }

        // Passes the values in the order x, y, radius, radiusy, corner; the ints go through
        // exactly as read.
        renderer.setShape(holesharp, holex, holey, holeradius, holeradiusy, holecorner);
    }

    /**
     * Reads the infility settings for the chosen group; only the string gets a default, which is
     * "No" when null.
     */
    public void applyInfinity(String prefName) {
        String infilitysharp;
        int infilitywidth;
        int infilityheight;
        int infilityradius;
        int infilityradiusb;
        
        if (prefName.equals("actionDemolivewallpaper")) {
            infilitysharp = PrefsHelper.getString2("infilitysharp", context);
            if (infilitysharp == null) infilitysharp = "No";
            infilitywidth = PrefsHelper.getInt2("infilitywidth", context);
            infilityheight = PrefsHelper.getInt2("infilityheight", context);
            infilityradius = PrefsHelper.getInt2("infilityradius", context);
            infilityradiusb = PrefsHelper.getInt2("infilityradiusb", context);
        } else {
            infilitysharp = PrefsHelper.getString2("finish_infilitysharp", context);
            if (infilitysharp == null) infilitysharp = "No";
            infilitywidth = PrefsHelper.getInt2("finish_infilitywidth", context);
            infilityheight = PrefsHelper.getInt2("finish_infilityheight", context);
            infilityradius = PrefsHelper.getInt2("finish_infilityradius", context);
            infilityradiusb = PrefsHelper.getInt2("finish_infilityradiusb", context);
        }


        // Passes the values in the order width, height, radius, radiusb.
        renderer.setPattern(infilitysharp, infilitywidth, infilityheight, infilityradius, infilityradiusb);
    }

    /**
     * Reads the notch settings: an on/off flag from the "checknotch" key (or "finish_checknotch")
     * plus five ints.
     */
    public void applyNotch(String prefName) {
        boolean notch;
        int notchtop;
        int notchradiustop;
        int notchradiusbottom;
        int notchbottom;
        int notchheight;
        
        if (prefName.equals("actionDemolivewallpaper")) {
            notch = PrefsHelper.getBoolean2("checknotch", context);
            notchtop = PrefsHelper.getInt2("notchtop", context);
            notchradiustop = PrefsHelper.getInt2("notchradiustop", context);
            notchradiusbottom = PrefsHelper.getInt2("notchradiusbottom", context);
            notchbottom = PrefsHelper.getInt2("notchbottom", context);
            notchheight = PrefsHelper.getInt2("notchheight", context);
        } else {
            notch = PrefsHelper.getBoolean2("finish_checknotch", context);
            notchtop = PrefsHelper.getInt2("finish_notchtop", context);
            notchradiustop = PrefsHelper.getInt2("finish_notchradiustop", context);
            notchradiusbottom = PrefsHelper.getInt2("finish_notchradiusbottom", context);
            notchbottom = PrefsHelper.getInt2("finish_notchbottom", context);
            notchheight = PrefsHelper.getInt2("finish_notchheight", context);
        }

        // The argument order differs from the order the values are read: bottom comes before
        // height, and the two radii come last, top before bottom.
        renderer.setWave(notch, notchtop, notchbottom, notchheight, notchradiustop, notchradiusbottom);
    }

    /**
     * Maps a stored shape name to a drawable resource and gives both to the renderer through
     * AppUtils.setBitmapFromResource.
     */
    public void applyShape(String prefName) {
        String shape;
        if (prefName.equals("actionDemolivewallpaper")) {
            shape = PrefsHelper.getString2("shape", context);
        } else {
            shape = PrefsHelper.getString2("finish_shape", context);
        }

        // A null name skips every branch, so the renderer keeps its current shape.
        if (shape != null) {
            if (shape.equals("line")) {
                // "line" is passed to the renderer with a null bitmap rather than a resource.
                renderer.setBitmap(shape, null);
            } else if (shape.equals("heart")) {
                // Each named branch passes its own shape string together with one fixed drawable,
                // so the name and the image stay paired.
                AppUtils.setBitmapFromResource(context, R.drawable.heart_100px, renderer, shape);
            } else if (shape.equals("dot")) {
                AppUtils.setBitmapFromResource(context, R.drawable.dots, renderer, shape);
            } else if (shape.equals("sun")) {
                AppUtils.setBitmapFromResource(context, R.drawable.sun_100px, renderer, shape);
            } else if (shape.equals("moon")) {
                AppUtils.setBitmapFromResource(context, R.drawable.moon_100px, renderer, shape);
            } else if (shape.equals("snow")) {
                AppUtils.setBitmapFromResource(context, R.drawable.snow_100px, renderer, shape);
            } else if (shape.equals("pine")) {
                AppUtils.setBitmapFromResource(context, R.drawable.pine_100px, renderer, shape);
            } else if (shape.equals("flowerart")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_7, renderer, shape);
            } else if (shape.equals("bird")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_23, renderer, shape);
            } else if (shape.equals("moon1")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_3, renderer, shape);
            } else if (shape.equals("flowerart1")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_5, renderer, shape);
            } else if (shape.equals("flowerart2")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_8, renderer, shape);
            } else if (shape.equals("dolphin")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_4, renderer, shape);
            } else if (shape.equals("tree")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_10, renderer, shape);
            } else if (shape.equals("emoji")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_1, renderer, shape);
            } else if (shape.equals("clouds")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_12, renderer, shape);
            } else if (shape.equals("chrismistree")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_14, renderer, shape);
            } else if (shape.equals("skull")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_24, renderer, shape);
            } else if (shape.equals("butterfly")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_11, renderer, shape);
            } else if (shape.equals("dragon")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_9, renderer, shape);
            } else if (shape.equals("hand")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_2, renderer, shape);
            } else if (shape.equals("foot")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_6, renderer, shape);
            } else if (shape.equals("spaceship")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_15, renderer, shape);
            } else if (shape.equals("star")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_18, renderer, shape);
            } else if (shape.equals("blade")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_22, renderer, shape);
            } else if (shape.equals("art1")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_21, renderer, shape);
            } else if (shape.equals("art2")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_17, renderer, shape);
            } else if (shape.equals("art3")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_20, renderer, shape);
            } else if (shape.equals("art4")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_19, renderer, shape);
            } else if (shape.equals("skull2")) {
                AppUtils.setBitmapFromResource(context, R.drawable.ic_16, renderer, shape);
            } else {
                // Any unrecognised name is handled like "line": the name is passed with a null
                // bitmap.
                renderer.setBitmap(shape, null);
            }
        }

    }
}
