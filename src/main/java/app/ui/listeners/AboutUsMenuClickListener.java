package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainActivity;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.DataHubConstant;
import engine.app.ui.AboutUsActivity;

/**
 * Drawer item that opens AboutUsActivity and then closes the drawer.
 */
public final class AboutUsMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public AboutUsMenuClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_ABOUT_US");
        // Both calls run on every tap before the About screen starts. The created DataHubConstant
        // is not kept.
        AHandler.getInstance(); new DataHubConstant(activity);
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent); activity.closeDrawer();
    }
}
