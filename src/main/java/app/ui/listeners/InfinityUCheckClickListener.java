/*
 * Click handler for the U choice of the infinity shape, paired with the V choice so that exactly
 * one stays selected. Choosing U saves infilityU as the shape, hides the bottom radius controls,
 * redraws the infinity cut-out from the activity's fields and may broadcast a Notch change.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class InfinityUCheckClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public InfinityUCheckClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Trace.S(activity, "INFINITY_U_CHECKBOX");
        // When checkInfilityU reads unchecked, it is checked again and nothing else happens, so
        // the U shape stays selected and no pair ends up with neither option chosen.
        if (!activity.binding.checkInfilityU.isChecked()) {
            activity.binding.checkInfilityU.setChecked(true);
        } else {
            if (activity.binding.checkInfilityV.isChecked()) {
                activity.binding.checkInfilityV.setChecked(false);
            }
            // For U the bottom radius label and bar are removed from the layout; the V handler
            // shows them again.
            activity.binding.infinityBottomRadiusLabel.setVisibility(View.GONE);
            activity.binding.infinityBottomRadiusSeekBar.setVisibility(View.GONE);
            PrefsHelper.putString(activity, "infilitysharp", "infilityU");
            activity.infilityShape = "infilityU";
            activity.binding.edgeBorderLightView.setInfinity(activity.infilityShape, activity.infilityWidth, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);

            if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
                Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
                activity.sendBroadcast(intent);
            }
        }
    }
}
