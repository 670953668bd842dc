/*
 * Checking the attached option clears the notch, hole and infinity check boxes and switches each
 * matching effect off through the activity's static handlers.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

/**
 * Unchecks and turns off the other effect options when this option is checked.
 */
public class ExclusiveToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainJalneTorActivity activity;

    public ExclusiveToggleListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the check event does anything; unchecking this option leaves the other three as
        // they are.
        if (isChecked) {
            // Each option is cleared only if it is currently checked, so no off handler runs for
            // an option that was already off. The box is unchecked before its handler runs.
            if (activity.binding.notchCheck.isChecked()) {
                activity.binding.notchCheck.setChecked(false);
                MainJalneTorActivity.onNotchChecked(activity, false);
            }
            if (activity.binding.holeCheck.isChecked()) {
                activity.binding.holeCheck.setChecked(false);
                MainJalneTorActivity.onHoleChecked(activity, false);
            }
            if (activity.binding.infinityCheck.isChecked()) {
                activity.binding.infinityCheck.setChecked(false);
                MainJalneTorActivity.onInfilityChecked(activity, false);
            }
        }
    }
}
