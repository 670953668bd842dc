/*
 * Opens the main activity's start-side drawer when the fragment's view is clicked.
 */
package app.themes;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.zennolin.jalnetor.activities.MainActivity;

public class DrawerToggleListener implements View.OnClickListener {
    public final ThemeFragment owner;

    public DrawerToggleListener(ThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when the fragment has no activity or a different one, since instanceof is
        // false for null and for other types.
        if (owner.getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) owner.getActivity();
            // Only opens: a click while the drawer is already open leaves it open instead of
            // closing it.
            if (!activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }
}
