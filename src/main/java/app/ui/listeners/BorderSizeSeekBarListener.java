/*
 * Seek bar handler for the border stroke width. Each progress step is saved under the size key,
 * copied to activity.size and applied to the preview renderer straight away, with no scaling of
 * the raw value.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class BorderSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public BorderSizeSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putInt("size", progress, activity);
        activity.size = progress;
        activity.binding.edgeBorderLightView.renderer.setStrokeWidth(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "ANIMATION_BORDER_SIZE_SEEKBAR");
        // The broadcast waits for the drag to end, so one notice goes out per drag rather than one
        // per step, and only when ChangeWindowManager is on.
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Border");
            activity.sendBroadcast(intent);
        }
    }
}
