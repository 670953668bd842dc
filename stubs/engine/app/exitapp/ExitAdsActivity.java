/*
 * Stand-in for the maker's exit-ad screen. It shows no ad: it is a plain screen whose button lets
 * the user leave the app ("ExitPageType" names the page the engine would have shown).
 */
package engine.app.exitapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class ExitAdsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(v -> finishAffinity());
        setContentView(exit);
    }
}
