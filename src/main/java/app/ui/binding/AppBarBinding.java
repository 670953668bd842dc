/*
 * Holds final references to a root layout, a toolbar and a content container, all set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the app bar layout with its content container.
 */
public final class AppBarBinding {
  public final Toolbar toolbar;
  public final RelativeLayout rootView;
  public final FrameLayout contentContainer;
  public AppBarBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
                       LinearLayout toolbar, FrameLayout contentContainer,
                       Toolbar toolbar1) {
      this.rootView = rootView;
      // The stored toolbar is the last argument. The LinearLayout passed as toolbar is discarded,
      // along with the AppBarLayout.
      this.toolbar = toolbar1;
      this.contentContainer = contentContainer;
  }
}
