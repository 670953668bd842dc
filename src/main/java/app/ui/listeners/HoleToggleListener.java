/*
 * Forwards each check change of the button it is attached to into
 * MainJalneTorActivity.onHoleChecked, passing the held activity and the new checked state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class HoleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainJalneTorActivity activity;
    public HoleToggleListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainJalneTorActivity.onHoleChecked(activity, isChecked);
    }
}
