/*
 * Switches the hole shape to circle: it clears the rounded option, hides the length and corner
 * controls, relabels the radius, stores the shape and redraws the hole with the activity's stored
 * position, radii and corner, then broadcasts a Notch update when the ChangeWindowManager
 * preference reads true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class CircleHoleClickListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;
    public CircleHoleClickListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Trace.S(this.activity, "HOLE_CIRCULAR");
        // A click that finds the circle box unchecked checks it again and stops, so this control
        // cannot be turned off from here; the rest runs only while it is checked.
        if (!activity.binding.circleHoleCheck.isChecked()) {
            activity.binding.circleHoleCheck.setChecked(true);
            return;
        }
        if (activity.binding.roundHoleCheck.isChecked()) activity.binding.roundHoleCheck.setChecked(false);
        activity.binding.holeLengthPanel.setVisibility(View.GONE);
        activity.binding.holeCornerLabel.setVisibility(View.GONE);
        activity.binding.holeCornerSeekBar.setVisibility(View.GONE);
        activity.binding.holeRadiusLabel.setText(activity.getResources().getString(R.string.Hole_radius));
        PrefsHelper.putString(activity, "holesharp", "circle");
        activity.holeShape = "circle";
        activity.binding.edgeBorderLightView.setHole("circle", activity.holeX, activity.holeY, activity.holeRadiusX, activity.holeRadiusY, activity.holeCorner);
        if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
            Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
            activity.sendBroadcast(intent);
        }
    }
}
