/*
 * Enables the rate button once the rating bar holds a rating above zero; the button's text colour
 * is set to white in both cases.
 */
package app.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.RatingBar;

import app.resources.ColorRes;

public class RatingBarListener implements RatingBar.OnRatingBarChangeListener {

    public final Context context;
    public final Button button;

    public RatingBarListener(RatePromptHelper dialog, Button rateButton, Context context) {
        this.button = rateButton;
        this.context = context;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float ratingCount, boolean isFromUser) {
        // Checks the bar's current rating, not the ratingCount argument, and a rating of 0 leaves
        // the enabled state as it was.
        if (ratingBar.getRating() <= 0.0f) {
            button.setTextColor(context.getResources().getColor(ColorRes.white));
        } else {
            button.setTextColor(context.getResources().getColor(ColorRes.white));
            button.setEnabled(true);
        }
    }
}
