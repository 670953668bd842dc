/*
 * Decodes the drawable that belongs to an effect name into a Bitmap on a worker thread and hands
 * it to a listener on the main thread. The constructor only stores the context, the name and the
 * listener in public fields. doInBackground reads those fields and walks a chain of exact string
 * comparisons to pick one resource. onPostExecute passes whatever came back, possibly null, to the
 * listener.
 */
package app.background.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.zennolin.jalnetor.R;

/**
 * Loads a [Bitmap] for a given edge effect icon name in a background thread.
 * The "line" effect and unknown names yield no bitmap.
 */
public class DrawableLoadTask extends AsyncTask<Void, Void, Object> {

    /**
     * Called once per task, on the main thread, with the decoded bitmap. It gets null for "line",
     * for any name with no branch, and when decodeResource cannot decode the resource, so an
     * implementation has to accept null.
     */
    public interface OnLoadListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Used only to reach Resources for decoding, and it is read on the worker thread.
     */
    public Context context;
    /**
     * Matched with equals, so it must not be null, or doInBackground throws on the worker thread.
     * The match is exact and case-sensitive: "Heart" matches no branch and yields null.
     */
    public String effectName;
    /**
     * Called without a null check in onPostExecute, so it must be set before the task finishes.
     */
    public OnLoadListener listener;

    public DrawableLoadTask(Context context, String effectName, OnLoadListener listener) {
        this.context = context;
        this.effectName = effectName;
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Void... voids) {
        // Starts as null so that "line" and every unmatched name reach the return with no bitmap.
        Bitmap bitmap = null;

        // Branches are tested top to bottom and the first equal name wins. Every name appears in
        // only one branch, so their order affects only how many comparisons run, not the result.
        // Because equals compares the whole string, "moon1" does not stop at the "moon" branch and
        // reaches its own resource instead.
        if (effectName.equals("line")){
            // plain line effect, no bitmap
        }else if (effectName.equals("heart")){
            // Each branch decodes the full resource at once, and the result is null if the data
            // cannot be decoded.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.heart_100px);
        }else if (effectName.equals("dot")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.dots);
        }else if (effectName.equals("sun")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sun_100px);
        }else if (effectName.equals("moon")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.moon_100px);
        }else if (effectName.equals("snow")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.snow_100px);
        }else if (effectName.equals("pine")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pine_100px);
        }else if (effectName.equals("flowerart")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_7);
        }else if (effectName.equals("bird")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_23);
        }else if (effectName.equals("moon1")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_3);
        }else if (effectName.equals("flowerart1")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_5);
        }else if (effectName.equals("flowerart2")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_8);
        }else if (effectName.equals("dolphin")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_4);
        }else if (effectName.equals("tree")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_10);
        }else if (effectName.equals("emoji")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_1);
        }else if (effectName.equals("clouds")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_12);
        }else if (effectName.equals("chrismistree")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_14);
        }else if (effectName.equals("skull")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_24);
        }else if (effectName.equals("butterfly")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_11);
        }else if (effectName.equals("dragon")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_9);
        }else if (effectName.equals("hand")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_2);
        }else if (effectName.equals("foot")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_6);
        }else if (effectName.equals("spaceship")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_15);
        }else if (effectName.equals("star")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_18);
        }else if (effectName.equals("blade")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_22);
        }else if (effectName.equals("art1")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_21);
        }else if (effectName.equals("art2")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_17);
        }else if (effectName.equals("art3")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_20);
        }else if (effectName.equals("art4")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_19);
        }else if (effectName.equals("skull2")){
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_16);
        }

        return bitmap;
    }

    @Override
    public void onPostExecute(Object result) {
        // doInBackground returns only a Bitmap or null, so this cast cannot fail, and a null
        // passes through unchanged.
        Bitmap bitmap = (Bitmap) result;
        listener.onBitmapLoaded(bitmap);
    }
}
