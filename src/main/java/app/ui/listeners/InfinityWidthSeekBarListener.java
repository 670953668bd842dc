/*
 * Seek bar handler for the width of the infinity cut-out. Each step saves the value under
 * infilitywidth, keeps it in infilityWidth and redraws the infinity shape from five activity
 * fields that the height, radius and shape handlers also update. When the drag ends, a Notch
 * broadcast follows if ChangeWindowManager is on.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class InfinityWidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MainJalneTorActivity activity;

    public InfinityWidthSeekBarListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress value is stored with no scaling.
        PrefsHelper.putInt("infilitywidth", progress, activity);
        activity.infilityWidth = progress;
        // The field is set first because setInfinity is passed all five shape values from the
        // activity.
        activity.binding.edgeBorderLightView.setInfinity(activity.infilityShape, activity.infilityWidth, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "INFINITY_WIDTH_SEEKBAR");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
