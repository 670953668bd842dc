/*
 * Applies the chosen theme through the fragment's applyTheme with preview mode off, then closes
 * the dialog. Unlike the other apply listeners, it leaves the fragment's selectedTheme as it was.
 * Theme, position and callback are read from the dialog when the click happens.
 */
package app.theme.dialog;

import android.view.View;

import androidx.tracing.Trace;

import app.themes.ThemeFragment;
import app.themes.ThemeListenerAdapter;

import com.zennolin.jalnetor.models.Theme;

public class ApplyWallpaperListener implements View.OnClickListener {
    public final ThemeChooserDialog dialog;

    public ApplyWallpaperListener(ThemeChooserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ThemeChooserDialog.ChooserCallback callback = dialog.callback;
        Theme theme = dialog.theme;
        int position = dialog.position;
        ThemeFragment f = ((ThemeListenerAdapter) callback).owner.fragment;
        Trace.S(f.context, "APPLY_THEME_WALLPAPER");
        ThemeFragment themeFragment = ((ThemeListenerAdapter) callback).owner.fragment;
        // Preview mode is cleared before applyTheme, so that call sees it off.
        themeFragment.isPreviewing = false;
        ThemeFragment.applyTheme(themeFragment, theme, position);
        dialog.dismiss();
    }
}
