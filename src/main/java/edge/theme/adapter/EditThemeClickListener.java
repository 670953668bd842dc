package edge.theme.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.tracing.Trace;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;
import com.zennolin.jalnetor.models.Theme;

import engine.app.adshandler.AHandler;

import app.prefs.PrefsHelper;

/**
 * Opens MainJalneTorActivity to edit one theme.
 */
public class EditThemeClickListener implements View.OnClickListener {

    public final ThemeAdapter adapter;
    public final Theme theme;

    public EditThemeClickListener(ThemeAdapter adapter, Theme theme) {
        this.adapter = adapter;
        this.theme = theme;
    }

    @Override
    public void onClick(View view) {
        Trace.S(adapter.activity, "DASH_EDIT_THEME");
        Intent intent = new Intent(adapter.activity, MainJalneTorActivity.class);
        Bundle bundle = new Bundle();
        // The theme goes in a nested Bundle under "bundle", with "active" set to "update". These
        // keys must match what MainJalneTorActivity reads.
        bundle.putSerializable("theme", theme);
        intent.putExtra("bundle", bundle);
        intent.putExtra("active", "update");
        adapter.activity.startActivity(intent);
        PrefsHelper.putBoolean("checkrun", true, adapter.activity);
        AHandler.getInstance().handleNavigation(adapter.activity, false);
    }
}
