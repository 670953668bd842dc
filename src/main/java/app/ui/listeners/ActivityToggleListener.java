/*
 * Forwards each check change of the button it is attached to into
 * MainJalneTorActivity.onNotchChecked, passing the held activity and the new checked state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class ActivityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainJalneTorActivity activity;
    public ActivityToggleListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainJalneTorActivity.onNotchChecked(activity, isChecked);
    }
}
