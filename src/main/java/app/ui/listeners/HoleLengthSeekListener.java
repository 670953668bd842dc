/*
 * Seek bar handler for the hole's vertical radius: every progress change stores the value under
 * "holeradiusy", copies it to the activity and redraws the preview hole from all six hole fields,
 * while releasing the thumb sends a broadcast only when the "ChangeWindowManager" setting is on.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import app.util.AppUtils;
import app.prefs.PrefsHelper;

public class HoleLengthSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public HoleLengthSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so progress set from code is also saved and drawn.
        PrefsHelper.putInt("holeradiusy", progress, activity);
        activity.holeRadiusY = progress;
        activity.binding.edgeBorderLightView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "HOLE_LENGTH_SEEKBAR");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
