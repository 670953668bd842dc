/*
 * Seek bar handler for the border animation speed. Each progress step is saved, copied to the
 * activity and passed to the preview renderer at once, while another component is notified only
 * when the drag ends.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class AnimationSpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public AnimationSpeedSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division halves the bar value and rounds down, so progress 7 gives speed 3 and
        // progress 1 gives 0.
        int speed = progress / 2;
        PrefsHelper.putInt("speed", speed, activity);
        activity.speed = speed;
        activity.binding.edgeBorderLightView.renderer.setSpeed(speed);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "ANIMATION_SPEED_SEEKBAR");
        // One broadcast per drag, sent when the finger lifts and only if ChangeWindowManager is
        // set; the extra value Border picks the target.
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Border");
            activity.sendBroadcast(intent);
        }
    }
}
