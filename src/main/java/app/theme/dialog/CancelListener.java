/*
 * Closes the chooser dialog and leaves its theme, position and callback as they were.
 */
package app.theme.dialog;

import android.view.View;

public class CancelListener implements View.OnClickListener {
    public final ThemeChooserDialog dialog;

    public CancelListener(ThemeChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
