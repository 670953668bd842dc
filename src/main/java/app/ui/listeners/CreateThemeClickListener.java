/*
 * Dashboard button that opens the theme editor in create mode and then asks AHandler for a
 * full-screen ad. The tap is recorded through Trace.S before either step.
 */
package app.ui.listeners;

import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainActivity;

import engine.app.adshandler.AHandler;

public class CreateThemeClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CreateThemeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Trace.S(activity, "DASH_CREATE_THEME");
        activity.openThemeEditor("create");
        AHandler.getInstance().showFullAds(activity, false);
    }
}
