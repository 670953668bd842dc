package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.jalnetor.views.CustomEdgeImage;

/**
 * View binding for the gallery layout.
 */
public final class GalleryBinding {
    public final RelativeLayout galleryRoot;
    public final AppCompatImageView removeButton, closeButton, addButton;
    public final RecyclerView galleryList;
    public final RelativeLayout emptyState;

    /**
     * Arguments map by position: image1 to remove, image2 to close, image3 to the list, image4 to
     * the empty state and image5 to add. root is not stored.
     */
    public GalleryBinding(RelativeLayout galleryRoot, CustomEdgeImage root,
                          AppCompatImageView image1, AppCompatImageView image2,
                          RecyclerView image3, RelativeLayout image4, AppCompatImageView image5) {
        this.galleryRoot = galleryRoot;
        this.removeButton = image1;
        this.closeButton = image2;
        this.galleryList = image3;
        this.emptyState = image4;
        this.addButton = image5;
    }
}
