/*
 * Downloads images from one or more URLs on an AsyncTask background thread, decodes each into a
 * Bitmap and hands the URL-keyed map to a callback when done. Callers build the task with one URL
 * or a list, then call load; results collect in the bitmaps map and are delivered in
 * onPostExecute.
 */
package app.image.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BitmapLoadTask extends AsyncTask<Void, Void, Void> {

    public ArrayList<String> mURLs;
    public BitmapCallback callback;
    public Map<String, Bitmap> bitmaps;


    public BitmapLoadTask(Context context, String URL, BitmapCallback callback) {
        new WeakReference<Context>(context);
        this.callback = callback;
        bitmaps = new HashMap<>();
        mURLs = new ArrayList<>();
        mURLs.add(URL);
    }

    public BitmapLoadTask(Context context, ArrayList<String> mURLs, BitmapCallback callback) {
        new WeakReference<Context>(context);
        this.callback = callback;
        bitmaps = new HashMap<>();
        this.mURLs = mURLs;

    }

    public void load() {
        // AsyncTask allows one execute per instance, so each task loads only once.
        this.execute();
    }

    @Override
    public Void doInBackground(Void... voids) {
        for (int i = 0; i < mURLs.size(); i++) {
            try {
                // A URL repeated in the list is fetched only once, after its first success stores
                // it.
                if (!bitmaps.containsKey(mURLs.get(i))) {
                    URL url = new URL(mURLs.get(i));
                    try (InputStream in = (InputStream) url.getContent()) {
                        Bitmap mBitmap = BitmapFactory.decodeStream(in);
                        bitmaps.put(mURLs.get(i), mBitmap);
                    }
                }
            } catch (Exception e) {
                // A bad URL or failed download is logged and skipped, so the map lacks that key.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        callback.onLoaded(bitmaps);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
