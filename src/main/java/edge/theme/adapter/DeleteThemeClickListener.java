/*
 * Click handler for a row's delete button: it builds a confirmation dialog from
 * dialog_delete_theme, sizes it to the screen, and wires cancel to DialogDismissListener and
 * delete to DeleteThemeListener with the theme's id, row position and the dialog itself.
 */
package edge.theme.adapter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.models.Theme;

import app.jalnetor.wallpaper.SettingsSource;
import app.themes.DeleteThemeListener;
import app.themes.DialogDismissListener;
import app.themes.ThemeCallbackHolder;
import app.themes.ThemeFragment;

import java.util.Objects;

public class DeleteThemeClickListener implements View.OnClickListener {

    public final ThemeAdapter adapter;
    public final int position;
    public final Theme theme;

    public DeleteThemeClickListener(ThemeAdapter adapter, int position, Theme theme) {
        this.adapter = adapter;
        this.position = position;
        this.theme = theme;
    }

    @Override
    public void onClick(View view) {
        SettingsSource callback = adapter.callback;
        int position = this.position;
        // The id comes from the Theme captured when the row was bound, not from a fresh lookup by
        // position.
        int themeId = theme.themeId;
        ThemeCallbackHolder holder = (ThemeCallbackHolder) callback;
        Trace.S(holder.fragment.context, "MY_THEME_DELETE_THEME");
        ThemeFragment fragment = holder.fragment;
        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.setContentView(R.layout.dialog_delete_theme);
        // Taps outside the dialog do not close it; this flag leaves the back key alone.
        dialog.setCanceledOnTouchOutside(false);
        // Filled with the real screen size so the width below can be 90% of it, for example 1080
        // pixels wide gives 972.
        DisplayMetrics metrics = new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // 90% of the screen width, wrap content height
        window.setLayout((int) (metrics.widthPixels * 0.9), -2);
        // A color of 0 is fully transparent, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView cancelButton = dialog.findViewById(R.id.tv_cancel);
        TextView deleteButton = dialog.findViewById(R.id.tv_delete);
        cancelButton.setOnClickListener(new DialogDismissListener(fragment, dialog));
        deleteButton.setOnClickListener(new DeleteThemeListener(fragment, themeId, position, dialog));
        dialog.show();
    }
}
