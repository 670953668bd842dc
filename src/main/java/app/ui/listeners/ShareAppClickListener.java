package app.ui.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.tracing.Trace;

import app.server.config.AdsPrefs;

import com.zennolin.jalnetor.activities.MainActivity;

/**
 * Shares the configured message and link as plain text through the system chooser, then closes the
 * drawer.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public ShareAppClickListener(MainActivity act) { this.activity = act; }
    @Override
    public final void onClick(View v) {
        MainActivity act = this.activity; Trace.S(act, "FIRBASE_MENU_SHARE_APP");
        String shareLink = AdsPrefs.shareLink;
        // Message and link are joined with one space, so message "Try it" and link "L" give "Try
        // it L".
        StringBuilder SB_VIEW_LINK = new StringBuilder(); SB_VIEW_LINK.append(AdsPrefs.shareMessage).append(" "); SB_VIEW_LINK.append(shareLink).append("");
        // Html.fromHtml turns any markup or entities into plain text. 268435456 is
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent("android.intent.action.SEND"); intent.setType("text/plain"); intent.putExtra("android.intent.extra.TEXT", String.valueOf(Html.fromHtml(SB_VIEW_LINK.toString()))); intent.setFlags(268435456); act.startActivity(Intent.createChooser(intent, "Share using"));
        act.closeDrawer();
    }
}
