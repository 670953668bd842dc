package app.ui.listeners;

import android.view.View;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

public final class HideViewClickListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;
    public HideViewClickListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        // GONE rather than INVISIBLE, so the crop panel stops taking layout space.
        activity.binding.cropPanel.setVisibility(View.GONE);
    }
}
