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
        Bitmap purecropped = activity.binding.cropImageView.getCroppedImage();
        // A null crop, one with both sides 0, or one that cannot be written leaves everything
        // unchanged and the crop layout open.
        if (purecropped != null) {
            if (!(purecropped.getWidth() == 0 && purecropped.getHeight() == 0)) {
                String uri = null;
                try {
                    File fileDir = activity.getCacheDir();
                    // Named by the current time in milliseconds, so each save writes a new cache
                    // file.
                    File file = new File(fileDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
                    if (!file.exists()) file.createNewFile();
                    try (FileOutputStream ostream = new FileOutputStream(file)) {
                        purecropped.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                        ostream.flush();
                    }
                    uri = file.getAbsolutePath();
                } catch (Exception e) { e.printStackTrace(); return; }
                PrefsHelper.putInt("background", 2, activity);
                activity.backgroundType = 2;
                PrefsHelper.putString(activity, "backgroundlink", uri);
                activity.backgroundLink = uri;
                activity.binding.imgBackground.applyBackground(activity.backgroundType, activity.backgroundColor, activity.backgroundLink);
                activity.binding.cropPanel.setVisibility(View.GONE);
            }
        }
    }
}
