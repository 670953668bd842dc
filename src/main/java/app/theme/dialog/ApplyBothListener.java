/*
 * Applies the theme chosen in the dialog while keeping the owning fragment in preview mode, then
 * closes the dialog. At click time it reads theme, position and callback from the dialog, so the
 * caller must set all three before the user can tap.
 */
package app.theme.dialog;

import android.view.View;

import androidx.tracing.Trace;

import app.themes.ThemeFragment;
import app.themes.ThemeListenerAdapter;

import com.zennolin.jalnetor.models.Theme;

public class ApplyBothListener implements View.OnClickListener {
    public final ThemeChooserDialog dialog;

    public ApplyBothListener(ThemeChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ThemeChooserDialog.ChooserCallback callback = dialog.callback;
        Theme theme = dialog.theme;
        int position = dialog.position;
        // The callback must be a ThemeListenerAdapter, or this cast throws; the fragment is
        // reached through its owner.
        ThemeFragment f = ((ThemeListenerAdapter) callback).owner.fragment;
        Trace.S(f.context, "APPLY_THEME_OVERLAY");
        ThemeFragment themeFragment = ((ThemeListenerAdapter) callback).owner.fragment;
        // Preview mode is set before applyTheme runs, so that call sees it already on.
        themeFragment.isPreviewing = true;
        themeFragment.selectedTheme = theme;
        ThemeFragment.applyTheme(themeFragment, theme, position);
        dialog.dismiss();
    }
}
