/*
 * Builds a half-size background bitmap on a worker thread from one of three sources picked by
 * mode: 1 takes the system wallpaper, 2 takes an image file at path, and any other value takes a
 * solid fill. doInBackground stores the full-size bitmap in result and returns a scaled copy.
 * onPostExecute wraps that copy with the callback, which must be a RadioImageHolder, in a
 * RadioBitmapUpdater and posts it to the main looper.
 */
package app.background.tasks;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.zennolin.jalnetor.R;

import app.edge.RadioBitmapUpdater;
import app.edge.RadioImageHolder;
import app.jalnetor.wallpaper.ThemeApplier;

import java.io.File;
import java.util.Objects;

public class WallpaperBitmapTask extends AsyncTask<Void, Void, Bitmap> {

    // Receiver of the result; it is expected to be a RadioImageHolder
    public interface TaskCallback {}

    public Context context;
    /**
     * width and height size only the solid fill and the missing-file fallback, and createBitmap
     * needs both to be positive. A decoded file or wallpaper keeps its own size.
     */
    public int width, height, mode;
    /**
     * Must be a string that Color.parseColor accepts, such as "#FF8800". Null selects the
     * color_000000 resource instead.
     */
    public String color;
    public String path;
    public TaskCallback callback;
    /**
     * Keeps the full-size bitmap. The returned value is a separate scaled copy.
     */
    public Bitmap result = null;

    // Constructor untuk menerima data parameter
    public WallpaperBitmapTask(Context context, int width, int height, int mode, String color, String path, TaskCallback callback) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.color = color;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public Bitmap doInBackground(Void... voids) {
        if (mode == 1) { // system wallpaper
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            result = ThemeApplier.toBitmap(wallpaperManager.getDrawable());

        } else if (mode == 2) { // image file
            // With mode 2 and a null path nothing is built, so result stays null and the task
            // returns null.
            if (path != null) {
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    // Decode bitmap di background
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    result = BitmapFactory.decodeFile(path, options);
                } else {
                    // Fallback to black/color if file missing
                    result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    if (color == null) canvas.drawColor(ContextCompat.getColor(context, R.color.color_000000));
                    else canvas.drawColor(Color.parseColor(color));
                }
            }
        } else { // solid color
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            if (color == null) canvas.drawColor(ContextCompat.getColor(context, R.color.color_000000));
            else canvas.drawColor(Color.parseColor(color));
        }

        // ======================
        // DOWNSAMPLE DI BACKGROUND
        // ======================
        if (result != null && result.getWidth() != 0 && result.getHeight() != 0) {
            double scale = 0.5;
            int newW = (int) (result.getWidth() * scale);
            int newH = (int) (result.getHeight() * scale);
            // Halving truncates: 1080 by 2340 becomes 540 by 1170, and a width of 1081 also gives
            // 540. filter false skips bilinear filtering.
            return Bitmap.createScaledBitmap(result, newW, newH, false);
        }

        return null; // Jika gagal
    }

    @Override
    public void onPostExecute(Bitmap finalBitmap) {
        // Hand the result to the holder on the main thread
        RadioImageHolder holder = (RadioImageHolder) callback;
        // Throws NullPointerException when no callback was given. A callback of another type fails
        // one line earlier with ClassCastException.
        Objects.requireNonNull(holder);
        // onPostExecute already runs on the main thread, so posting only defers the update to a
        // later pass of the main message queue.
        new Handler(Looper.getMainLooper()).post(new RadioBitmapUpdater(holder, finalBitmap));
    }
}
