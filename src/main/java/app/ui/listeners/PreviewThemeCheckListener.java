/*
 * Toggles a preview mode: checking hides the header and footer, shows the open eye icon, slides
 * the text and column layouts and fades the phone layout out, and unchecking reverses each step
 * over the same 500 ms. While the activity's isDoubleClick reports true, the toggle is set back
 * and nothing moves.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.tracing.Trace;
import androidx.core.content.res.ResourcesCompat;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class PreviewThemeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainJalneTorActivity activity;
    public PreviewThemeCheckListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Trace.S(this.activity, "SETTINGS_PREVIEW_THEME");
        if (activity.isDoubleClick()) {
            // revert the toggle while the activity is locked
            activity.binding.checkPreview.setChecked(!isChecked);
            return;
        }
        // Heights are read before any animation starts, so both directions use the same layout
        // sizes, and each reverse starts where the forward one ended. Example: phone 1000 and text
        // 200 move the text from 0 to 300 and the column from 0 to -500.
        int textHeight = activity.binding.textLayout.getHeight();
        int phoneHeight = activity.binding.phoneLayout.getHeight();
        if (isChecked) {
            // INVISIBLE rather than GONE keeps their space, so the layout around them does not
            // shift during the slide.
            activity.binding.headerLayout.setVisibility(View.INVISIBLE);
            activity.binding.footerLayout.setVisibility(View.INVISIBLE);
            activity.binding.eyeIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_eye_open, null));
            activity.animateTranslationY(activity.binding.textLayout, 0, phoneHeight / 2.0F - textHeight, 500);
            activity.animateTranslationY(activity.binding.columnLayout, 0, -phoneHeight / 2.0F, 500);
            activity.binding.phoneLayout.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    // Hidden only after the fade ends, so it stays on screen while its alpha
                    // falls.
                    activity.binding.phoneLayout.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            activity.binding.headerLayout.setVisibility(View.VISIBLE);
            activity.binding.footerLayout.setVisibility(View.VISIBLE);
            activity.binding.eyeIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_eye_close, null));
            activity.animateTranslationY(activity.binding.textLayout, phoneHeight / 2.0F - textHeight, 0, 500);
            activity.animateTranslationY(activity.binding.columnLayout, -phoneHeight / 2.0F, 0, 500);
            // Made visible before the fade-in, since raising alpha alone does not show an
            // INVISIBLE view.
            activity.binding.phoneLayout.setVisibility(View.VISIBLE);
            // Clearing the listener keeps this fade-in from running the hide-on-end handler left
            // by the fade-out.
            activity.binding.phoneLayout.animate().alpha(1f).setDuration(500).setListener(null);
        }
    }
}
