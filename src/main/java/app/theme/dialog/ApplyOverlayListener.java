/*
 * Sends the chosen theme to the fragment's overlay-permission path with preview mode off, then
 * closes the dialog. The fragment's selected theme and pending theme id are recorded first, so
 * they are in place when checkOverlayPermissionAndApply runs.
 */
package app.theme.dialog;

import android.view.View;

import androidx.tracing.Trace;

import app.themes.ThemeFragment;
import app.themes.ThemeListenerAdapter;

import com.zennolin.jalnetor.models.Theme;

public class ApplyOverlayListener implements View.OnClickListener {
    public final ThemeChooserDialog dialog;

    public ApplyOverlayListener(ThemeChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ThemeChooserDialog.ChooserCallback callback = dialog.callback;
        Theme theme = dialog.theme;
        int position = dialog.position;
        ThemeFragment f = ((ThemeListenerAdapter) callback).owner.fragment;
        Trace.S(f.context, "APPLY_THEME_OVERLAY");
        ThemeFragment fragment = ((ThemeListenerAdapter) callback).owner.fragment;
        fragment.isPreviewing = false;
        // The pending id comes from the fragment's own themes list, so position must be a valid
        // index into that list.
        fragment.pendingThemeId = ((Theme) fragment.themes.get(position)).themeId;
        fragment.selectedTheme = theme;
        fragment.checkOverlayPermissionAndApply(theme);
        dialog.dismiss();
    }
}
