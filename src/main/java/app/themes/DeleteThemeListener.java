/*
 * Handles the delete action of a theme dialog: it removes the theme's row from the Themes table,
 * and only when a row was really deleted records THEME_DELETE in preferences and drops the
 * matching entry from the fragment's adapter.
 */
package app.themes;

import android.app.Dialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import app.prefs.PrefsHelper;
import edge.theme.adapter.ThemeAdapter;

public class DeleteThemeListener implements View.OnClickListener {
    public final ThemeFragment owner;
    public final int themeId;
    public final int position;
    public final Dialog dialog;

    public DeleteThemeListener(ThemeFragment owner, int themeId, int position, Dialog dialog) {
        this.owner = owner;
        this.themeId = themeId;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SQLiteOpenHelper databaseHelper = owner.databaseHelper;
        String[] whereArgs = {String.valueOf(themeId)};
        // delete returns the number of rows removed, so zero (no row with this Id) skips both the
        // preference write and the list change.
        if (databaseHelper.getWritableDatabase().delete("Themes", "Id=?", whereArgs) > 0) {
            PrefsHelper.putBoolean("THEME_DELETE", true, owner.getActivity());
            if (owner.adapter != null) {
                ThemeAdapter themeAdapter = owner.adapter;
                if (themeAdapter.themes != null) {
                    // position is used as an index into the adapter's list, so it has to point at
                    // the same theme as themeId.
                    themeAdapter.themes.remove(position);
                    themeAdapter.notifyDataSetChanged();
                }
            }
        }
        // Runs whether or not anything was deleted, so the dialog closes in every case.
        dialog.dismiss();
    }
}
