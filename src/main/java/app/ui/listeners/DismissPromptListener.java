/*
 * Click handler that dismisses the activity's updateThemeDialog, which must already be set when
 * the view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class DismissPromptListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public DismissPromptListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateThemeDialog.dismiss();
    }
}
