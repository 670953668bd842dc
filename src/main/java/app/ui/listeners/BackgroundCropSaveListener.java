/*
 * Saves the crop view's current image as the background: the bitmap is written to a JPEG in the
 * activity's cache directory, then background type 2 and the file path are stored in preferences
 * and in the activity's fields, the preview background is redrawn and the crop panel is hidden.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.prefs.PrefsHelper;

import com.zennolin.jalnetor.activities.MainJalneTorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class BackgroundCropSaveListener implements View.OnClickListener {
    public final MainJalneTorActivity activity;
    public BackgroundCropSaveListener(MainJalneTorActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Bitmap cropped = activity.binding.cropImageView.getCroppedImage();
        // A null crop, one with both sides 0, or one that cannot be written leaves everything
        // unchanged and the crop layout open.
        if (cropped != null) {
            if (!(cropped.getWidth() == 0 && cropped.getHeight() == 0)) {
                String path = null;
                try {
                    File fileDir = activity.getCacheDir();
                    // Named by the current time in milliseconds; a name that already exists is
                    // reused, and the stream below overwrites its contents.
                    File file = new File(fileDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
                    if (!file.exists()) file.createNewFile();
                    try (FileOutputStream ostream = new FileOutputStream(file)) {
                        cropped.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                        ostream.flush();
                    }
                    // Preferences and fields are touched only after the write succeeded, so this
                    // code never stores a path whose write failed.
                    path = file.getAbsolutePath();
                } catch (Exception e) { e.printStackTrace(); return; }
                PrefsHelper.putInt("background", 2, activity);
                activity.backgroundType = 2;
                PrefsHelper.putString(activity, "backgroundlink", path);
                activity.backgroundLink = path;
                activity.binding.imgBackground.applyBackground(activity.backgroundType, activity.backgroundColor, activity.backgroundLink);
                activity.binding.cropPanel.setVisibility(View.GONE);
            }
        }
    }
}
