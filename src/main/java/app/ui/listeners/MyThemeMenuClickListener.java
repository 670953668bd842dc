package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.MyThemeActivity;

import engine.app.adshandler.AHandler;

/**
 * Opens MyThemeActivity from the drawer, closes the drawer, then calls AHandler.showFullAds.
 */
public final class MyThemeMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MyThemeMenuClickListener(MainActivity act) { this.activity = act; }
    @Override
    public final void onClick(View v) {
        MainActivity act = this.activity; Trace.S(act, "FIRBASE_MENU_MYTHEME");
        Intent intent = new Intent(act, MyThemeActivity.class); act.startActivity(intent);
        // The ad call comes after startActivity and closeDrawer.
        act.closeDrawer(); AHandler.getInstance().showFullAds(act, false);
    }
}
