/*
 * Holder for an in-app review: the activity, plus a ReviewManager and ReviewInfo that callers
 * assign later.
 */
package app.update;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class ReviewSession {
    public final Activity activity;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    public ReviewSession(Activity activity) {
        this.activity = activity;
    }
}
