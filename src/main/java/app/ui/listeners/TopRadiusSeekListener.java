/*
 * Stores the top corner value under key top and in cornerTop, and passes it with the current
 * cornerBottom to the renderer's setGap on every move. A Border window update is broadcast only on
 * release, when the ChangeWindowManager preference reads true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class TopRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;
    public TopRadiusSeekListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("top", progress, activity);
        activity.cornerTop = progress;
        // Argument order is top first, bottom second, matching the bottom radius listener.
        activity.binding.edgeBorderLightView.renderer.setGap(progress, activity.cornerBottom);
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(this.activity, "ANIMATION_TOP_RADIUS_SEEKBAR");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Border");
            activity.sendBroadcast(intent);
        }
    }
}
