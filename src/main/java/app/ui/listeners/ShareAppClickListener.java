/*
 * Drawer item that shares the app through the system chooser. The message and link from AdsPrefs
 * are joined with a space and sent as plain text, and then the drawer is closed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.tracing.Trace;

import app.server.config.AdsPrefs;

import com.zennolin.jalnetor.activities.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public ShareAppClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        Trace.S(activity, "FIRBASE_MENU_SHARE_APP");
        String shareLink = AdsPrefs.shareLink;
        // Java string concatenation turns a null message or link into the text null in the shared
        // string.
        String shareText = AdsPrefs.shareMessage + " " + shareLink;
        // Html.fromHtml turns any markup or entities into plain text.
        Intent intent = new Intent("android.intent.action.SEND"); intent.setType("text/plain"); intent.putExtra("android.intent.extra.TEXT", String.valueOf(Html.fromHtml(shareText))); intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); activity.startActivity(Intent.createChooser(intent, "Share using"));
        activity.closeDrawer();
    }
}
