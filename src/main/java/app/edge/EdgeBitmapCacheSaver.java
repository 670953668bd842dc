/*
 * Receives a loaded bitmap from a DrawableLoadTask and passes it, tagged with the key fixed at
 * construction, to the renderer of one EdgeBorderLightView.
 */
package app.edge;

import android.graphics.Bitmap;

import app.background.tasks.DrawableLoadTask;
import com.zennolin.jalnetor.views.EdgeBorderLightView;

public class EdgeBitmapCacheSaver implements DrawableLoadTask.OnLoadListener {
    public final EdgeBorderLightView view;
    public final String key;

    public EdgeBitmapCacheSaver(EdgeBorderLightView view, String key) {
        this.view = view;
        this.key = key;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        view.renderer.setBitmap(key, bitmap);
    }
}
