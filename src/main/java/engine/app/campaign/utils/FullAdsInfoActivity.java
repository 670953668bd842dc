/*
 * Shows a header and a footer text taken from the launching intent, and closes when the complete
 * view is clicked.
 */
package engine.app.campaign.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FullAdsInfoActivity extends Activity {

    public TextView headerView;
    public TextView footerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.adinfocampaign);
        headerView = findViewById(ViewIds.tv1);
        footerView = findViewById(ViewIds.tv2);


        Intent intent = getIntent();
        // These use the same "_header" and "_footer" extra keys that the other campaign screens
        // read.
        String header = intent.getStringExtra("_header");
        String footer = intent.getStringExtra("_footer");

        headerView.setText(header);
        footerView.setText(footer);


        findViewById(ViewIds.complete).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               // The click only finishes this activity, which returns the user to the screen that
               // launched it.
               finish();
            }
        });

    }
}
