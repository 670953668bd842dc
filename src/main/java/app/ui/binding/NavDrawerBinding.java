/*
 * Builds the dashboard screen's views and keeps the parts later code needs. inflate creates the
 * layout with no parent, then assembles a ContentBinding for the main content, an ItemBinding for
 * the drawer header and finally this object. This object keeps the drawer root, those two bindings
 * and six menu rows. Far more views are looked up and passed in than are kept, so the stored
 * fields are the only handles callers get from it.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zennolin.jalnetor.R;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for the navigation drawer layout.
 */
public final class NavDrawerBinding {
  /**
   * Only the drawer, content binding, title binding and six menu rows are kept from the constructor
   * arguments.
   */
  public final DrawerLayout drawerLayout;
  public final ContentBinding contentBinding;
  public final ItemBinding titleBinding;
  public final RelativeLayout aboutRow, feedbackRow, moreAppsRow,
                              rateRow, shareRow, myThemeRow;

  /**
   * Among the RelativeLayouts, spareRow is not stored.
   */
  public NavDrawerBinding(DrawerLayout drawerLayout, ContentBinding contentBinding,
                          DrawerLayout drawer, ImageView iconMyTheme,
                          ImageView iconRate, ImageView iconMoreApps, ImageView iconShare,
                          ImageView iconFeedback, ImageView iconAbout, ImageView iconSpare,
                          RelativeLayout aboutRow, RelativeLayout feedbackRow, RelativeLayout moreAppsRow,
                          RelativeLayout rateRow, RelativeLayout spareRow,
                          RelativeLayout shareRow, RelativeLayout myThemeRow, ItemBinding titleBinding,
                          NavigationView navigationView, TextView textMyTheme, TextView textRate,
                          TextView textMoreApps, TextView textShare) {
      // inflate passes the root both as drawerLayout and as drawer, and only the first is stored.
      // A binding built through inflate therefore holds the inflated root. The icons, the text
      // views and the NavigationView are looked up but not stored.
      this.drawerLayout = drawerLayout;
      this.contentBinding = contentBinding;
      this.aboutRow = aboutRow;
      this.feedbackRow = feedbackRow;
      this.moreAppsRow = moreAppsRow;
      this.rateRow = rateRow;
      this.shareRow = shareRow;
      this.myThemeRow = myThemeRow;
      this.titleBinding = titleBinding;
    }

  /** Inflates the dashboard layout and finds each of its views. */
  public static NavDrawerBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the root comes back unattached. It must be a
      // DrawerLayout, or the casts in the return statement throw ClassCastException.
      View root = inflater.inflate(R.layout.activity_main, null, false);
      // All thirteen content views are searched under the same root, so they must be descendants
      // of activity_main. A missing id reaches ContentBinding as null and is stored as null if
      // that argument is one it keeps.
      ContentBinding content = new ContentBinding(root.findViewById(R.id.contentRoot),
              root.findViewById(R.id.contentColumn), root.findViewById(R.id.contentLayout),
              root.findViewById(R.id.frameTheme), root.findViewById(R.id.navIcon),
              root.findViewById(R.id.darkModeToggle), root.findViewById(R.id.btnCreateTheme),
              root.findViewById(R.id.themeTab), root.findViewById(R.id.topBar),
              root.findViewById(R.id.toolbar), root.findViewById(R.id.tvTitle),
              root.findViewById(R.id.tvSubtitle), root.findViewById(R.id.statusDivider));
      // Of these three header views, ItemBinding keeps only the one with id drawerTitle.
      ItemBinding title = new ItemBinding(root.findViewById(R.id.drawerHeader),
              root.findViewById(R.id.drawerBack), root.findViewById(R.id.drawerTitle));
      // The seven rows are passed in the order about, feedback, moreApps, rate, spare, share,
      // myTheme, which matches the constructor. All seven are RelativeLayout, so swapping two of
      // them would still compile but store each row under the wrong field.
      return new NavDrawerBinding((DrawerLayout) root, content, (DrawerLayout) root,
              root.findViewById(R.id.iconMyTheme), root.findViewById(R.id.iconRate),
              root.findViewById(R.id.iconMoreApps), root.findViewById(R.id.iconShare),
              root.findViewById(R.id.iconFeedback), root.findViewById(R.id.iconAbout),
              root.findViewById(R.id.iconSpare),
              root.findViewById(R.id.rowAbout), root.findViewById(R.id.rowFeedback),
              root.findViewById(R.id.rowMoreApps), root.findViewById(R.id.rowRate),
              root.findViewById(R.id.rowSpare), root.findViewById(R.id.rowShare),
              root.findViewById(R.id.rowMyTheme), title, root.findViewById(R.id.nav_view),
              root.findViewById(R.id.textMyTheme), root.findViewById(R.id.textRate),
              root.findViewById(R.id.textMoreApps), root.findViewById(R.id.textShare));
  }

  /**
   * Returns the drawer stored by the constructor. Through inflate, this is the inflated root
   * itself.
   */
  public DrawerLayout getRoot() {
      return drawerLayout;
  }
}
