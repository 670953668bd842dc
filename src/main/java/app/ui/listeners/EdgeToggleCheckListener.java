package app.ui.listeners;

import android.widget.CompoundButton;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

/**
 * Passes the checked state straight to onInfilityChecked, so unchecking turns the infinity cut-out
 * off.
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
