/*
 * Save button of the new-theme name dialog. It copies the entered name onto the activity and, when
 * the name is not empty, closes the dialog and calls finishWithSave.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public class ThemeNameSaveClickListener implements View.OnClickListener {

    public final MainJalneTorActivity activity;

    public ThemeNameSaveClickListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stored on the activity before validation, so themeTitle holds the input even when it is
        // rejected.
        activity.themeTitle = activity.themeNameEdit.getText().toString();

        // Only the empty string is rejected; a name made only of spaces passes this check.
        if (activity.themeTitle.equals("")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.Enter_theme_name), Toast.LENGTH_SHORT).show();
        } else {
            activity.newThemeDialog.dismiss();
            activity.finishWithSave();
        }
    }
}
