package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import app.dialog.RatePromptHelper;

import com.zennolin.jalnetor.activities.MainActivity;

/**
 * Drawer item that shows a new rate prompt on each tap, then closes the drawer.
 */
public final class RateAppMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public RateAppMenuClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_RATE_APP");
        new RatePromptHelper().showRatePrompt(true, activity);
        activity.closeDrawer();
    }
}
