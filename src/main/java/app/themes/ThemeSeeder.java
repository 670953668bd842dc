/*
 * Fills the theme database with sample entries for the fragment. For each of ten indexes it
 * decodes a bundled drawable, saves it as a JPEG in the app cache, and builds an INSERT from that
 * file path, the per-index colors and pattern, and positions derived from the screen width. The
 * arrays are parallel, so index i of each belongs to the same theme. The fragment's context,
 * screenWidth and databaseHelper must be set before call runs.
 */
package app.themes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennolin.jalnetor.R;

import app.prefs.PrefsHelper;
import app.database.ThemeDatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.concurrent.Callable;

/** Inserts the ten sample themes into the Themes table and marks the database as started. */
public final class ThemeSeeder implements Callable {
    public final ThemeFragment host;

    public ThemeSeeder(ThemeFragment host) {
        this.host = host;
    }

    @Override
    public final Object call() {
        ThemeFragment fragment = host;
        // All seven arrays are read at indexes 0 to 9, so each needs at least ten entries to match
        // the loop bound.
        int[] wallpaperResources = {R.drawable.theme1, R.drawable.theme2, R.drawable.theme3, R.drawable.theme4, R.drawable.theme5, R.drawable.theme6, R.drawable.theme7, R.drawable.theme8, R.drawable.theme9, R.drawable.theme10};
        String[] colorOnes = {"EB1111", "ff1926", "ee0979", "00fdff", "f9b642", "7303c0", "1a2a6c", "40E0D0", "1E9600", "12c2e9"};
        String[] colorTwos = {"1A11EB", "ff1926", "ff6a00", "00fdff", "f9b642", "ec38bc", "b21f1f", "FF8C00", "FFF200", "c471ed"};
        String[] colorThrees = {"EB11DA", "ff1926", "ee0979", "00fdff", "f9b642", "fdeff9", "ec38bc", "FF0080", "FF0080", "f64f59"};
        String[] colorFours = {"11D6EB", "ff28af", "ff6a00", "b7f348", "9c5c04", "7303c0", "1a2a6c", "40E0D0", "1E9600", "12c2e9"};
        String[] colorFives = {"EBDA11", "ff28af", "ee0979", "00fdff", "f9b642", "ec38bc", "b21f1f", "FF8C00", "FFF200", "c471ed"};
        String[] colorSixes = {"11EB37", "ff28af", "ff6a00", "00fdff", "f9b642", "fdeff9", "ec38bc", "FF0080", "FF0080", "f64f59"};
        String[] patterns = {"dot", "heart", "sun", "moon", "snow", "line", "heart", "snow", "sun", "pine"};
        // Example: screenWidth 1080 gives centerX 540 and defaultX 340; centerX and defaultX
        // (twice) both end up in each inserted row.
        int centerX = fragment.screenWidth / 2;
        int defaultX = centerX - 200;
        for (int i = 0; i < 10; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(fragment.context.getResources(), wallpaperResources[i]);
            // The bitmap is decoded through fragment.context while the cache file uses
            // getContext(), so both must be available.
            Context context = fragment.getContext();
            String path = null;
            try {
                File directory = context.getCacheDir();
                // The index suffix keeps file names distinct when several iterations fall in the
                // same millisecond.
                String fileName = Calendar.getInstance().getTimeInMillis() + "_" + i + ".jpg";
                File file = new File(directory, fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fout = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
                path = file.getAbsolutePath();
            } catch (Exception e) {
                // On failure path stays null, so the preference receives null and the row's path
                // column gets the text null.
                e.printStackTrace();
            }
            // Written on every iteration, so after the loop the preference holds the last sample's
            // path.
            PrefsHelper.putString(fragment.getContext(), "backgroundlink", path);
            ThemeDatabaseHelper databaseHelper = fragment.databaseHelper;
            String statement = "INSERT INTO Themes VALUES" + "(null,'Color sample " + i + "'," + "'7'" + ',' + "'40'" + ',' + "'50'" + ',' + "'50'" + ',' + "'" + colorOnes[i] + "','" + colorTwos[i] + "','" + colorThrees[i] + "','" + colorFours[i] + "','" + colorFives[i] + "','" + colorSixes[i] + "','" + patterns[i] + "','" + 2 + "','" + "000000" + "','" + path + "','" + defaultX + "','" + defaultX + "','" + 150 + "','" + 50 + "','" + 50 + "','" + 0 + "','" + centerX + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + "No" + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + "No" + "')";
            databaseHelper.execSql(statement);
        }
        // Set only once the loop has finished all ten inserts.
        PrefsHelper.putBoolean("startdatabase", true, fragment.context);
        return "";
    }
}
