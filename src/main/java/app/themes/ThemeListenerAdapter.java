/*
 * Implements the theme chooser dialog's ChooserCallback, holding the ThemeCallbackHolder that
 * wraps the fragment.
 */
package app.themes;

import app.theme.dialog.ThemeChooserDialog;

public class ThemeListenerAdapter implements ThemeChooserDialog.ChooserCallback {
    public final ThemeCallbackHolder owner;

    public ThemeListenerAdapter(ThemeCallbackHolder owner) {
        this.owner = owner;
    }
}
