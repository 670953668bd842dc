/*
 * Drawer item that opens MyThemeActivity, closes the drawer and then requests a full-screen ad
 * from AHandler, in that order. The tap is recorded through Trace.S before anything else.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainActivity;
import com.zennolin.jalnetor.activities.MyThemeActivity;

import engine.app.adshandler.AHandler;

public final class MyThemeMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MyThemeMenuClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_MYTHEME");
        Intent intent = new Intent(activity, MyThemeActivity.class); activity.startActivity(intent);
        activity.closeDrawer(); AHandler.getInstance().showFullAds(activity, false);
    }
}
