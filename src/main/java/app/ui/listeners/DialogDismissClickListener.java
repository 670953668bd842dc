/*
 * Click handler that closes the activity's newThemeDialog. The dialog must already exist on the
 * activity when this runs, because dismiss is called on it directly.
 */
package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public DialogDismissClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.newThemeDialog.dismiss();
    }
}
