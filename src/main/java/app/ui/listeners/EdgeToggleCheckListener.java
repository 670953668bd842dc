package app.ui.listeners;

import android.widget.CompoundButton;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

/**
 * Passes the checked state straight to applyPulseWipe, so unchecking turns the pulse wipe off.
 */
public class EdgeToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MainJalneTorActivity activity;

    public EdgeToggleCheckListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainJalneTorActivity.onInfilityChecked(activity, isChecked);
    }
}
