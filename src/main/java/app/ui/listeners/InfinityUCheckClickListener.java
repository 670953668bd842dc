package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.tracing.Trace;

import app.prefs.PrefsHelper;
import app.util.AppUtils;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

/**
 * Selects the U infinity shape. Tapping U while it is already checked cannot clear it.
 */
public class InfinityUCheckClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public InfinityUCheckClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Trace.S(activity, "INFINITY_U_CHECKBOX");
        // A CheckBox toggles before onClick runs. An unchecked state here means U was already on,
        // so it is checked again and nothing else changes.
        if (!activity.binding.infinityUCheckBox.isChecked()) {
            activity.binding.infinityUCheckBox.setChecked(true);
        } else {
            if (activity.binding.infinityVCheckBox.isChecked()) {
                activity.binding.infinityVCheckBox.setChecked(false);
            }
            // U hides the bottom radius controls, and V shows them again.
            activity.binding.bottomRadiusLayout.setVisibility(View.GONE);
            activity.binding.bottomRadiusSeekBar.setVisibility(View.GONE);
            PrefsHelper.putString(activity, "infilitysharp", "infilityU");
            // Stored value and field are set to the same string, so the preference and the preview
            // stay in step.
            activity.infinityShape = "infilityU";
            activity.binding.jalneTorView.updateInfinity(activity.infinityShape, activity.infinityWidth, activity.infinityHeight, activity.infinityRadiusTop, activity.infinityRadiusBottom);

            // Broadcast only when the "ChangeWindowManager" preference is on.
            if (PrefsHelper.getBoolean2("ChangeWindowManager", activity)) {
                Intent intent = AppUtils.buildIntentWithExtra("actionChangeWindowManager", "ControlWindow", "Notch");
                activity.sendBroadcast(intent);
            }
        }
    }
}
