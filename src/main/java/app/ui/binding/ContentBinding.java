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
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final FrameLayout containerLayout;
    public final LinearLayout buttonContainer;
    public final MaterialButton actionButton;

    /**
     * Fields are renamed from arguments: topBar to headerLayout, galleryRecyclerView (a
     * FrameLayout) to containerLayout, bottomBar to buttonContainer and addButton to actionButton.
     * rootLayout, root, contentLayout, navIcon, darkModeToggle and toolbar are not stored.
     */
    public ContentBinding(RelativeLayout rootLayout, LinearLayout root, LinearLayout contentLayout,
                          FrameLayout galleryRecyclerView, AppCompatImageView navIcon,
                          ImageView darkModeToggle, MaterialButton addButton, LinearLayout bottomBar,
                          RelativeLayout topBar, MaterialToolbar toolbar, TextView titleText,
                          TextView subtitle, View bottomDivider) {
        this.headerLayout = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitle;
        this.dividerView = bottomDivider;
        this.containerLayout = galleryRecyclerView;
        this.buttonContainer = bottomBar;
        this.actionButton = addButton;
    }
}
