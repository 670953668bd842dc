/*
 * Drawer item that records the tap, hands the activity to a new NetworkUtils to open the feedback
 * flow, and then closes the drawer.
 */
package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import app.ads.appnext.NetworkUtils;

import com.zennolin.jalnetor.activities.MainActivity;

public final class FeedbackMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public FeedbackMenuClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_FEEDBACK");
        new NetworkUtils().openFeedback(activity);
        activity.closeDrawer();
    }
}
