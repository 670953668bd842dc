/*
 * Stores each notch height bar value under notchheight and in notchHeight, sets holesharp to No
 * and redraws the notch with the activity's other notch fields. On release it broadcasts a Notch
 * window update when the ChangeWindowManager preference reads true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class NotchHeightSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;
    public NotchHeightSeekListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Written on every move, so moving any of the notch bars replaces a stored hole shape with
        // No.
        PrefsHelper.putString(activity, "holesharp", "No");
        PrefsHelper.putInt("notchheight", progress, activity);
        activity.notchHeight = progress;
        activity.binding.edgeBorderLightView.setNotch(activity.notchChecked, activity.notchTop, activity.notchBottom, progress, activity.notchRadiusTop, activity.notchRadiusBottom);
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "NOTCH_HEIGHT");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
