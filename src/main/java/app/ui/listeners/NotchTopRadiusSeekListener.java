/*
 * Stores each top radius bar value under notchradiustop and in notchRadiusTop, with no range check
 * against the widths, sets holesharp to No and redraws the notch with the activity's other notch
 * fields. Release broadcasts a Notch window update when the ChangeWindowManager preference reads
 * true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class NotchTopRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MainJalneTorActivity activity;
    public NotchTopRadiusSeekListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsHelper.putString(activity, "holesharp", "No");
        PrefsHelper.putInt("notchradiustop", progress, activity);
        activity.notchRadiusTop = progress;
        // progress is passed directly as the top radius; the other five values come from the
        // activity's fields.
        activity.binding.edgeBorderLightView.setNotch(activity.notchChecked, activity.notchTop, activity.notchBottom, activity.notchHeight, progress, activity.notchRadiusBottom);
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        Trace.S(activity, "NOTCH_TOP_RADIUS");
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
