/*
 * Applies the top notch width bar: values of 50 or more become the new top width, with the bottom
 * width and bottom radius moved so their distances to the top stay the same, or set equal to the
 * new top when they would exceed it. Each move stores holesharp as No; release broadcasts a Notch
 * update when the ChangeWindowManager preference reads true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class TopNotchSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;
    public TopNotchSeekListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        // Read from preferences before notchtop is rewritten below, so it holds the top width from
        // the previous move.
        int previousTop = PrefsHelper.getInt2("notchtop", activity);
        if (progress >= 50) {
            // shift the bottom width and bottom radius along with the top width
            int change;
            if (progress <= activity.notchBottom) {
                // Tells the bottom width listener to ignore its bar until that bar catches up with
                // the moved width.
                activity.pendingFlag = true;
                PrefsHelper.putInt("notchbottom", progress, activity);
                activity.notchBottom = progress;
            } else {
                // Example: previous top 200, bottom 150 and new top 220 give 220 - 50 = 170.
                change = progress - (previousTop - activity.notchBottom);
                if (change >= 0) {
                    activity.pendingFlag = true;
                    PrefsHelper.putInt("notchbottom", change, activity);
                    activity.notchBottom = change;
                }
            }
            if (progress <= activity.notchRadiusBottom) {
                PrefsHelper.putInt("notchradiusbottom", progress, activity);
                activity.binding.notchBottomRadiusSeekBar.setProgress(0);
                activity.notchRadiusBottom = progress;
            } else {
                // Same rule for the radius: previous top 200, radius 120 and new top 220 give 140;
                // a negative result leaves the radius unchanged.
                change = progress - (previousTop - activity.notchRadiusBottom);
                if (change >= 0) {
                    PrefsHelper.putInt("notchradiusbottom", change, activity);
                    activity.notchRadiusBottom = change;
                }
            }
            PrefsHelper.putInt("notchtop", progress, activity);
            activity.notchTop = progress;
            activity.binding.edgeBorderLightView.setNotch(activity.notchChecked, progress, activity.notchBottom, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
        }
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "NOTCH_TOP_WIDTH");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
