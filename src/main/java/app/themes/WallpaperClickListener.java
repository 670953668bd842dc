/*
 * Handles the wallpaper switch: if the current live wallpaper does not belong to this app and
 * MyWallpaperWindowEdgeService is not running, it shows a short message; otherwise it shows the
 * switch and bulb as off and starts the fragment's ResetWallpaperTask.
 */
package app.themes;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.windowmanager.MyWallpaperWindowEdgeService;

public class WallpaperClickListener implements View.OnClickListener {
    public final ThemeFragment owner;

    public WallpaperClickListener(ThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Returns early on repeated quick taps, as judged by the fragment's isRapidClick.
        if (owner.isRapidClick()) return;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(owner.context);
        // getWallpaperInfo is null when no live wallpaper is set, which the check below treats
        // like another package's wallpaper.
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        boolean isRunning = owner.isServiceRunning(MyWallpaperWindowEdgeService.class);
        if ((wallpaperInfo == null || !wallpaperInfo.getPackageName().equals(owner.context.getPackageName())) && !isRunning) {
            // Cancels the previous toast so repeated taps replace the message instead of queuing
            // copies.
            if (owner.toast != null) {
                owner.toast.cancel();
            }
            owner.toast = Toast.makeText(owner.context, owner.getResources().getString(R.string.No_topic_selected), Toast.LENGTH_SHORT);
            owner.toast.show();
        } else {
            owner.binding.wallpaperSwitch.setImageResource(R.drawable.switch_off);
            owner.binding.bulbIcon.setImageResource(R.drawable.ic_bulb_off);
            owner.new ResetWallpaperTask().execute();
        }
    }
}
