/*
 * Drawer menu item that opens the About Us screen. The tap is recorded through Trace.S first, then
 * AboutUsActivity is started and the drawer is closed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainActivity;

import engine.app.ui.AboutUsActivity;

public final class AboutUsMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public AboutUsMenuClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_ABOUT_US");
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent); activity.closeDrawer();
    }
}
