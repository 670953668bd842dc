/*
 * Shows a title-less screen with a banner view from the shared ad handler at its bottom, and a
 * title, subtitle and icon filled from the launching intent's extras. onCreate builds the whole
 * screen, and onDestroy destroys the ad handler instance before the activity is torn down.
 */
package engine.app.campaign.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import engine.app.adshandler.AHandler;

import campaign.notify.holder.SharedHolder;

public class AdPromptActivity extends AppCompatActivity {

    public AHandler adHandler;

    public LinearLayout bottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws if window
        // features are requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.adprompt);
        // Takes and releases the shared holder's lock before the ad setup
        synchronized (SharedHolder.class) {
        }
        adHandler = AHandler.getInstance();
        bottomLayout = findViewById(ViewIds.layoutBottom);
        // The banner view is created with this activity as its context and placed in the bottom
        // layout.
        bottomLayout.addView(adHandler.getBannerView(this));

        Intent intent =  getIntent();
        if (intent != null && intent.getExtras() != null)
        {
            String header = intent.getExtras().getString("_header");
            String footer = intent.getExtras().getString("_footer");
            boolean iconDisplay = intent.getExtras().getBoolean("_is_icon");


            TextView tv_subTitle = findViewById(ViewIds.tv_subTitle);
            TextView tv_title = findViewById(ViewIds.tv_title);
            ImageView iv_icon = findViewById(ViewIds.iv_icon);

            // An empty header, or "na" in any letter case, hides the title, so "NA" hides it and
            // "Sale" shows it.
            if(!header.equalsIgnoreCase("") && !header.equalsIgnoreCase("na"))
            {
                tv_title.setText(header);
            }else {
                tv_title.setVisibility(View.GONE);
            }

            // The footer follows the same empty-or-"na" rule to decide whether the subtitle shows.
            if(!footer.equalsIgnoreCase("") && !footer.equalsIgnoreCase("na"))
            {
                tv_subTitle.setText(footer);
            }else {
                tv_subTitle.setVisibility(View.GONE);
            }
            // A missing "_is_icon" extra reads as false, so the icon becomes INVISIBLE and keeps
            // its layout space, unlike the texts, which become GONE.
            if (iconDisplay)
            {
                iv_icon.setVisibility(View.VISIBLE);
            }else
            {
                iv_icon.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onDestroy() {
        AHandler.getInstance().destroy();
        super.onDestroy();
    }
}
