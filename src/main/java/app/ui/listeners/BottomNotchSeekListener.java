/*
 * Applies the bottom notch width bar to the preview: each move stores holesharp as No, and a value
 * that passes the range check below is stored with a bottom radius kept in step, then the notch is
 * redrawn. Releasing the bar broadcasts a Notch window update when the ChangeWindowManager
 * preference reads true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class BottomNotchSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;
    public BottomNotchSeekListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        // pendingFlag, set when the top width listener moves the bottom width, blocks this bar
        // until its value reaches the stored bottom width again.
        if (progress >= activity.notchBottom) {
            activity.pendingFlag = false;
        }
        // the bottom width stays between 50 and the top width
        if (!activity.pendingFlag && (progress >= 50) && (progress <= activity.notchTop)) {
            if (progress <= activity.notchRadiusBottom) {
                activity.binding.notchBottomRadiusSeekBar.setProgress(0);
                PrefsHelper.putInt("notchradiusbottom", progress, activity);
                activity.notchRadiusBottom = progress;
            } else {
                // Keeps the gap between bottom width and bottom radius: width 120 and radius 100
                // with progress 110 give 110 - 20 = 90; a negative result leaves the radius
                // unchanged.
                int hold = progress - (activity.notchBottom - activity.notchRadiusBottom);
                if (hold >= 0) {
                    PrefsHelper.putInt("notchradiusbottom", hold, activity);
                    activity.notchRadiusBottom = hold;
                }
            }
            PrefsHelper.putInt("notchbottom", progress, activity);
            activity.notchBottom = progress;
            activity.binding.edgeBorderLightView.setNotch(activity.notchChecked, activity.notchTop, progress, activity.notchHeight, activity.notchRadiusTop, activity.notchRadiusBottom);
        }
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "NOTCH_BOTTOM_WIDTH");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
