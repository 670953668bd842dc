/*
 * Acts as a DrawableLoadTask listener that forwards each loaded bitmap to the given
 * EdgeBorderLightView's renderer under the key supplied at construction.
 */
package app.edge;

import android.graphics.Bitmap;

import app.background.tasks.DrawableLoadTask;
import com.zennolin.jalnetor.views.EdgeBorderLightView;

public class EdgeBitmapSaver implements DrawableLoadTask.OnLoadListener {
    public final EdgeBorderLightView view;
    public final String key;

    public EdgeBitmapSaver(EdgeBorderLightView view, String key) {
        this.view = view;
        this.key = key;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        view.renderer.setBitmap(key, bitmap);
    }
}
