/*
 * Seek bar handler for the hole's horizontal position: each change saves progress under "holex",
 * sets holeX and redraws the preview with the other five hole values unchanged, and releasing the
 * thumb broadcasts when "ChangeWindowManager" is on.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import app.util.AppUtils;
import app.prefs.PrefsHelper;

public class HoleXSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public HoleXSeekListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for code-driven changes too, since fromUser is ignored; the preference is written
        // on every step of a drag.
        PrefsHelper.putInt("holex", progress, activity);
        activity.holeX = progress;
        activity.binding.edgeBorderLightView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "HOLE_XAXIS_SEEKBAR");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
