package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.flag.FlagHolder;
import app.themes.ThemeFragment;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainActivity;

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
        // Taps on the theme tab while it is already showing do nothing.
        if (!activity.currentPage.equals("theme")) {
            activity.setTabVisibility("theme");
            // The activity's single ThemeFragment is reused on every switch rather than recreated.
            ThemeFragment themeFragment = activity.themeFragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            b.p.d.j_2 transaction = new b.p.d.j_2(fragmentManager);
            if (!activity.currentPage.equals("theme")) {
                transaction.b = R.anim.enter_from_left;
                transaction.c = R.anim.exit_to_right;
                transaction.d = 0;
                transaction.e_4 = 0;
            } else {
                transaction.b = R.anim.enter_from_right;
                transaction.c = R.anim.exit_to_left;
                transaction.d = 0;
                transaction.e_4 = 0;
            }
            transaction.e(R.id.frameTheme, themeFragment);
            transaction.c();
            // Setting the page last makes the guard above skip later taps on this tab.
            activity.currentPage = "theme";
            m.a.a.c_2.b().i(new FlagHolder(true));

        }
    }
}
