/*
 * Runnable that shows one bitmap in a RadioImageHolder's view, skipping absent or empty bitmaps.
 */
package app.edge;

import android.graphics.Bitmap;
import android.util.Log;

public class RadioBitmapUpdater implements Runnable {
    public final RadioImageHolder holder;
    public final Bitmap bitmap;

    public RadioBitmapUpdater(RadioImageHolder holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Zero-size bitmaps take the else branch too and log the same null message.
        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            holder.view.setImageBitmap(bitmap);
        } else {
            Log.d("RadioImageView", "run: bitmap null");
        }
    }
}
