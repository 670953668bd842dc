/*
 * Seek bar handler for the corner rounding of the hole cut-out. Each progress step saves the value
 * under holecorner, stores it on the activity and redraws the hole from the activity's shared hole
 * fields. When a drag ends, a change may be broadcast with the Notch target.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class HoleCornerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public HoleCornerSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("holecorner", progress, activity);
        activity.holeCorner = progress;
        // setHole takes every hole field, so holeCorner must be set before this call.
        activity.binding.edgeBorderLightView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "HOLE_CORNER_SEEKBAR");
        // Sent only when ChangeWindowManager is set, and once per drag rather than per step.
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
