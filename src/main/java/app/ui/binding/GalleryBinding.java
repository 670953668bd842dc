/*
 * Keeps final references to the gallery screen's root, three icons, a theme list and a toolbar
 * layout, all set once by the constructor.
 */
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
    /**
     * These three icons share one declaration but come from separate arguments. bulbIcon comes
     * from the last parameter, after toolbarLayout.
     */
    public final AppCompatImageView navIcon, wallpaperSwitch, bulbIcon;
    public final RecyclerView themeList;
    public final RelativeLayout toolbarLayout;

    /**
     * The background image is not stored.
     */
    public GalleryBinding(RelativeLayout galleryRoot, CustomEdgeImage background,
                          AppCompatImageView navIcon, AppCompatImageView wallpaperSwitch,
                          RecyclerView themeList, RelativeLayout toolbarLayout, AppCompatImageView bulbIcon) {
        this.galleryRoot = galleryRoot;
        this.navIcon = navIcon;
        this.wallpaperSwitch = wallpaperSwitch;
        this.themeList = themeList;
        this.toolbarLayout = toolbarLayout;
        this.bulbIcon = bulbIcon;
    }
}
