/*
 * Keeps final references to seven views of the main content area, all set once by the constructor
 * from its thirteen positional arguments. NavDrawerBinding.inflate builds it from views looked up
 * in the dashboard layout. Any argument that lookup could not find is stored as null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the main content layout.
 */
public final class ContentBinding {
    public final RelativeLayout topBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final FrameLayout themeFrame;
    public final LinearLayout themeTab;
    public final MaterialButton createThemeButton;

    /**
     * rootLayout, root, contentLayout, navIcon, darkModeToggle and toolbar are not stored.
     */
    public ContentBinding(RelativeLayout rootLayout, LinearLayout root, LinearLayout contentLayout,
                          FrameLayout themeFrame, AppCompatImageView navIcon,
                          ImageView darkModeToggle, MaterialButton createThemeButton, LinearLayout themeTab,
                          RelativeLayout topBar, MaterialToolbar toolbar, TextView titleText,
                          TextView subtitle, View statusDivider) {
        this.topBar = topBar;
        this.titleText = titleText;
        // Only these two fields are renamed: subtitle becomes subtitleText, and statusDivider
        // becomes dividerView. The rest keep their argument names, so look up the layout view by
        // the argument name.
        this.subtitleText = subtitle;
        this.dividerView = statusDivider;
        this.themeFrame = themeFrame;
        this.themeTab = themeTab;
        this.createThemeButton = createThemeButton;
    }
}
