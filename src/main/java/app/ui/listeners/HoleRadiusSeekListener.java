/*
 * Seek bar handler for the hole's horizontal radius: each progress change saves it under
 * "holeradius", copies it to holeRadiusX and redraws the preview, and releasing the thumb sends
 * the broadcast when "ChangeWindowManager" is set.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import app.util.AppUtils;
import app.prefs.PrefsHelper;

public class HoleRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public HoleRadiusSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("holeradius", progress, activity);
        activity.holeRadiusX = progress;
        activity.binding.edgeBorderLightView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The event name depends on the current shape, so holeShape must be non-null here; any
        // shape other than "circle" is reported as width.
        if (activity.holeShape.equals("circle")) {
            Trace.S(activity, "HOLE_RADIUS_SEEKBAR");
        } else {
            Trace.S(activity, "HOLE_WIDTH_SEEKBAR");
        }
        // Broadcasting on release rather than on each change sends one intent per drag.
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
