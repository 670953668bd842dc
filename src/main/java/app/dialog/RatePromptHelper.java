/*
 * Builds the rate dialog in code and opens the app's store page. It also opens a promoted link and
 * stores the config's id, so a caller can compare it with getSavedId. The Rate button starts
 * disabled, and only the rating listener, which is handed that button, can change that. Rate
 * dismisses the dialog before leaving for the store.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zennolin.jalnetor.R;

import app.server.config.AdsPrefs;

/**
 * The app's rate dialog: stars, a Rate button that opens the app's store page once a rating is
 * given, and Later. It also opens the config's promoted link once per id.
 */
public class RatePromptHelper {

    public void showRatePrompt(boolean fromUser, final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 density-independent pixels turned into pixels and truncated: at density 1.5 this
        // gives 24, and at 2.0 it gives 32.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setText(R.string.rate_prompt_text);
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        Button rate = new Button(activity);
        rate.setText(R.string.rate);
        rate.setBackgroundResource(R.drawable.bg_red_radius_20);
        // Stays disabled until a star rating is given; RatingBarListener receives this button for
        // that.
        rate.setEnabled(false);
        Button later = new Button(activity);
        later.setText(R.string.rate_later);
        later.setBackgroundResource(R.drawable.bg_red_radius_20);
        layout.addView(text);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(rate);
        layout.addView(later);
        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this, rate, activity));
        later.setOnClickListener(new RateUsDismissListener(activity, dialog));
        rate.setOnClickListener(v -> {
            dialog.dismiss();
            openStorePage(activity);
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    public static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        try {
            // The store app's scheme is tried first. If no app handles it, the web page for the
            // same package id is opened instead, and that second call is not caught, so its
            // exception reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** The id of the promotion last opened, or "" . */
    public String getSavedId(Context context) {
        // Empty until showAd has run once.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("_prompt_saved_id", "");
    }

    /** Opens the promoted link and remembers the config's id, so it opens once. */
    public void showAd(Activity activity, String link, boolean fromLaunch) {
        // Saved before the link is checked, so an empty or null link still marks the current id as
        // seen; commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("_prompt_saved_id", AdsPrefs.savedId).commit();
        if (link != null && !link.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                // If the device has no viewer for the link, the error is only printed and the id
                // stays saved.
                System.out.println("RatePromptHelper.showAd no viewer " + e);
            }
        }
    }
}
