package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for the navigation drawer layout.
 */
public final class NavDrawerBinding {
  /**
   * Only the drawer, content binding, title binding and six panels are kept from the constructor
   * arguments.
   */
  public final DrawerLayout drawerLayout;
  public final ContentBinding contentBinding;
  public final ItemBinding titleBinding;
  public final RelativeLayout leftPanel, rightPanel, topPanel,
                              bottomPanel, headerPanel, footerPanel;

  /**
   * headerPanel is taken from header and footerPanel from footer. Among the RelativeLayouts,
   * centerPanel is not stored.
   */
  public NavDrawerBinding(DrawerLayout drawerLayout, ContentBinding contentBinding,
                          DrawerLayout layoutActivityMain, ImageView layoutMarker,
                          ImageView layoutItem, ImageView layoutGallery, ImageView toolbar,
                          ImageView divider, ImageView titleText, ImageView menuIcon,
                          RelativeLayout leftPanel, RelativeLayout rightPanel, RelativeLayout topPanel,
                          RelativeLayout bottomPanel, RelativeLayout centerPanel,
                          RelativeLayout header, RelativeLayout footer, ItemBinding titleBinding,
                          NavigationView navigationView, TextView demo1, TextView demo2,
                          TextView demo3, TextView demo4) {
      this.drawerLayout = drawerLayout;
      this.contentBinding = contentBinding;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.topPanel = topPanel;
      this.bottomPanel = bottomPanel;
      this.headerPanel = header;
      this.footerPanel = footer;
      this.titleBinding = titleBinding;
    }
}
