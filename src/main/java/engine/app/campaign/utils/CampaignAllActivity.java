/*
 * Shows a toolbar screen with an up button, measures the screen width, and prepares an adapter,
 * inflater and container for campaign content. It also reads the shared holder instance while
 * holding that class's lock. The header, footer and icon visibility come from the intent's extras.
 * Pressing the toolbar's home item finishes the activity, and onDestroy destroys the ad handler
 * instance.
 */
package engine.app.campaign.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import engine.app.adshandler.AHandler;

import campaign.notify.holder.CampaignAdapter;
import campaign.notify.holder.SharedHolder;

import java.util.Objects;

public class CampaignAllActivity extends AppCompatActivity {

    public AHandler adHandler;

    public int screenWidth;


    public Activity activity;
    public LayoutInflater inflater;
    public LinearLayout container;
    public CampaignAdapter campaignAdapter;
    public SharedHolder sharedHolder;

    public Toolbar toolbar;
    public TextView  tv_title,tv_subTitle;
    public ImageView iv_icon;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.campaign_all_activity);

        toolbar = findViewById(ViewIds.campaignToolbar);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the up-button setup below.
        setSupportActionBar(toolbar);

        // Get the ActionBar here to configure the way it behaves.
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        // size.x is the display width in pixels, so a 1080 x 2340 display gives screenWidth 1080.
        screenWidth = size.x;

        adHandler = AHandler.getInstance();
        activity = this;
        campaignAdapter = new CampaignAdapter(activity);
        inflater = LayoutInflater.from(CampaignAllActivity.this);
        container = findViewById(ViewIds.campaignContainer);
        SharedHolder holder;
        // The static instance is read while holding the SharedHolder class lock, and the result is
        // copied into the field after the lock is released.
        synchronized (SharedHolder.class) {
            holder = SharedHolder.instance;
        }
        sharedHolder = holder;


        Intent intent =  getIntent();
        if (intent != null && intent.getExtras() != null)
        {
            String header = intent.getExtras().getString("_header");
            String footer = intent.getExtras().getString("_footer");
            boolean iconDisplay = intent.getExtras().getBoolean("_is_icon");


             tv_subTitle = findViewById(ViewIds.tv_subTitle);
             tv_title = findViewById(ViewIds.tv_title);
             iv_icon = findViewById(ViewIds.iv_icon);
            // Unlike the prompt screen, the header and footer are set exactly as given, and empty
            // or "na" values are not hidden.
            tv_title.setText(header);
            tv_subTitle.setText(footer);
            if (iconDisplay)
            {
                iv_icon.setVisibility(View.VISIBLE);
            }else
            {
                iv_icon.setVisibility(View.INVISIBLE);
            }

        }


        // If the shared holder instance was null when it was read above, this throws
        // NullPointerException and onCreate ends with that exception.
        Objects.requireNonNull(sharedHolder);

    }



    @Override
    public void onDestroy() {
        AHandler.getInstance().destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate reports android.R.id.home. The activity finishes, and
        // the superclass still receives the item and supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
