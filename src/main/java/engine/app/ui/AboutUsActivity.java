/*
 * Builds a single centered text view in code, with no layout file, that shows the app name and, on
 * a second line, the version name read through VersionUtils.
 */
package engine.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zennolin.jalnetor.R;

import app.notify.info.version.VersionUtils;

/**
 * The about screen: the app's name and version.
 */
public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        text.setText(getString(R.string.app_name) + "\nVersion " + VersionUtils.getVersionName(this));
        setContentView(text);
    }
}
