/*
 * Shows the theme tab unless it is already current. It updates tab visibility, replaces the
 * frameTheme container with the activity's themeFragment using a slide animation, records theme as
 * currentPage and posts a sticky FlagHolder(true) on the default EventBus.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.flag.FlagHolder;
import app.themes.ThemeFragment;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * Switches the main screen to the theme page.
 */
public class ThemeTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ThemeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tapping the tab while it is already current does nothing.
        if (!activity.currentPage.equals("theme")) {
            activity.setTabVisibility("theme");
            ThemeFragment themeFragment = activity.themeFragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // currentPage still holds the old page here, because it is set only after commit, so
            // this test is true and the enter_from_left pair is the one applied.
            if (!activity.currentPage.equals("theme")) {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, 0, 0);
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, 0, 0);
            }
            transaction.replace(R.id.frameTheme, themeFragment);
            transaction.commit();
            activity.currentPage = "theme";
            // Because the event is sticky, subscribers that register later also receive it.
            EventBus.getDefault().postSticky(new FlagHolder(true));

        }
    }
}
