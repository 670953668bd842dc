/*
 * Click handler that keeps the round and circle checks mutually exclusive and reveals the corner
 * and length controls that go with the round shape, before saving and redrawing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import app.util.AppUtils;
import app.prefs.PrefsHelper;

/**
 * Selects the round hole shape, stores it and refreshes the notch preview.
 */
public class RoundHoleClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public RoundHoleClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Trace.S(activity, "HOLE_ROUND");
        // When the round check is off it is set back on and the method returns early, skipping the
        // shape change; only a click that finds it on carries on.
        if (!activity.binding.roundHoleCheck.isChecked()) {
            activity.binding.roundHoleCheck.setChecked(true);
            return;
        }

        if (activity.binding.circleHoleCheck.isChecked()) {
            activity.binding.circleHoleCheck.setChecked(false);
        }

        activity.binding.holeCornerLabel.setVisibility(View.VISIBLE);
        activity.binding.holeCornerSeekBar.setVisibility(View.VISIBLE);
        activity.binding.holeLengthPanel.setVisibility(View.VISIBLE);

        // The radius seek bar now sets width, so its label changes to match.
        activity.binding.holeRadiusLabel.setText(activity.getResources().getString(R.string.Hole_width));

        // Saved under "holesharp" and then mirrored in holeShape, which the seek bar handlers read
        // whenever they redraw.
        PrefsHelper.putString(activity, "holesharp", "round");
        activity.holeShape = "round";
        activity.binding.edgeBorderLightView.setHole(activity.holeShape, activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);

        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
