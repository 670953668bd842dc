/*
 * Receives the URL-to-bitmap map once a batch of image downloads finishes.
 */
package app.image.load;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCallback {
    void onLoaded(Map<String,Bitmap> bitmap);
}
