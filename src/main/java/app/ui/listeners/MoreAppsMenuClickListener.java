package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.tracing.Trace;

import app.server.config.AdsPrefs;

import com.zennolin.jalnetor.activities.MainActivity;

public final class MoreAppsMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MoreAppsMenuClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_MORE_APP");
        // Any failure to open the URL, such as no app to handle it or a null moreAppsUrl, is only
        // logged.
        try { Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdsPrefs.moreAppsUrl)); intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); activity.startActivity(intent); } catch (Exception e) { e.printStackTrace(); }
        // Runs whether or not the launch succeeded.
        activity.closeDrawer();
    }
}
