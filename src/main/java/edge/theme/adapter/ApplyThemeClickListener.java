/*
 * Click handler for a row's apply button: it hands the chosen theme and its row position to the
 * fragment's ThemeChooserDialog, sets a ThemeListenerAdapter as its callback and shows it, unless
 * the fragment reports a rapid click.
 */
package edge.theme.adapter;

import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.models.Theme;

import app.jalnetor.wallpaper.SettingsSource;
import app.theme.dialog.ThemeChooserDialog;
import app.themes.ThemeCallbackHolder;
import app.themes.ThemeFragment;
import app.themes.ThemeListenerAdapter;

public class ApplyThemeClickListener implements View.OnClickListener {

    public final ThemeAdapter adapter;
    public final int position;

    public ApplyThemeClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SettingsSource callback = adapter.callback;
        int position = this.position;
        // The adapter's callback must be a ThemeCallbackHolder or this cast throws.
        ThemeCallbackHolder holder = (ThemeCallbackHolder) callback;
        Trace.S(holder.fragment.context, "APPLY_THEME");
        if (!holder.fragment.isRapidClick()) {
            ThemeFragment fragment = holder.fragment;
            ThemeChooserDialog chooserDialog = fragment.wallpaperController;
            // Indexes fragment.themes with the position captured at bind time, so that list must
            // line up with the adapter's rows.
            chooserDialog.theme = (Theme) fragment.themes.get(position);
            chooserDialog.position = position;
            ThemeChooserDialog dialog = holder.fragment.wallpaperController;
            dialog.callback = new ThemeListenerAdapter(holder);
            dialog.show();
        }
    }
}
