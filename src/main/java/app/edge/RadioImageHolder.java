/*
 * Holds a RadioImageEdgeView as a WallpaperBitmapTask callback; RadioBitmapUpdater reads its view
 * field to display a bitmap.
 */
package app.edge;

import app.background.tasks.WallpaperBitmapTask;
import com.zennolin.jalnetor.views.RadioImageEdgeView;

public class RadioImageHolder implements WallpaperBitmapTask.TaskCallback {

    public final RadioImageEdgeView view;

    public RadioImageHolder(RadioImageEdgeView view) {
        this.view = view;
    }

}
