/*
 * Turns the bottom radius bar into a stored bottom radius, measured inward from the bottom width,
 * and redraws the notch with it. Each move stores holesharp as No; release broadcasts a Notch
 * update when the ChangeWindowManager preference reads true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class NotchBottomRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;
    public NotchBottomRadiusSeekListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        if (progress <= activity.notchBottom) {
            // The bar is inverted: bottom width 120 and progress 30 store radius 90, and progress
            // 0 stores the full width; progress above the width changes nothing.
            int hold = activity.notchBottom - progress;
            if (hold >= 0) {
                PrefsHelper.putInt("notchradiusbottom", hold, activity);
                activity.notchRadiusBottom = hold;
                activity.binding.edgeBorderLightView.setNotch(activity.notchChecked, activity.notchTop, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, hold);
            }
        }
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "NOTCH_BOTTOM_RADIUS");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
