/*
 * Click handler for the V choice of the infinity shape, paired with the U choice so that exactly
 * one stays selected. Choosing V saves infilityV as the shape, shows the bottom radius controls,
 * redraws the infinity cut-out from the activity's fields and may broadcast a Notch change.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class InfinityVCheckClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public InfinityVCheckClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Trace.S(activity, "INFINITY_V_CHECKBOX");
        // When checkInfilityV reads unchecked, it is checked again and nothing else happens, so
        // the V shape stays selected and no pair ends up with neither option chosen.
        if (!activity.binding.checkInfilityV.isChecked()) {
            activity.binding.checkInfilityV.setChecked(true);
        } else {
            if (activity.binding.checkInfilityU.isChecked()) {
                activity.binding.checkInfilityU.setChecked(false);
            }
            // For V the bottom radius label and bar are made visible; the U handler hides them.
            activity.binding.infinityBottomRadiusLabel.setVisibility(View.VISIBLE);
            activity.binding.infinityBottomRadiusSeekBar.setVisibility(View.VISIBLE);
            PrefsHelper.putString(activity, "infilitysharp", "infilityV");
            activity.infilityShape = "infilityV";
            activity.binding.edgeBorderLightView.setInfinity(activity.infilityShape, activity.infilityWidth, activity.infilityHeight, activity.infilityRadiusTop, activity.infilityRadiusBottom);

            if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
                Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
                activity.sendBroadcast(intent);
            }
        }
    }
}
