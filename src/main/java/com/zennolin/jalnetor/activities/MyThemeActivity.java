/*
 * Builds a theme screen. It inflates the layout by hand and checks that the app bar, banner
 * container, fragment frame and toolbar all exist, then wraps them in a binding. It then installs
 * the toolbar with an up arrow, puts the theme fragment in the frame and adds a banner ad view. A
 * missing view ends onCreate with a NullPointerException naming the first absent one.
 */
package com.zennolin.jalnetor.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zennolin.jalnetor.R;
import com.google.android.material.appbar.AppBarLayout;

import lib.base.setup.ActivitySetup;
import app.ui.binding.AppBarBinding;
import app.themes.ThemeFragment;

public class MyThemeActivity extends BaseActivity {

    public AppBarBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.apply(this);
        View view = getLayoutInflater().inflate(R.layout.activity_my_theme, null, false);
        // Records which lookup failed. It starts as the app bar id, so a null app bar falls
        // straight to the error below, and each else branch overwrites it.
        int missingId = R.id.appbar;
        AppBarLayout appBar = view.findViewById(R.id.appbar);
        if (appBar != null) {
            LinearLayout bannerAds = view.findViewById(R.id.bannerAds);
            if (bannerAds != null) {
                FrameLayout frameLayout = view.findViewById(R.id.frame_layout);
                if (frameLayout != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        // Assumes the layout's root is a RelativeLayout; any other root type
                        // throws ClassCastException here.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new AppBarBinding(root, appBar, bannerAds, frameLayout, toolbar);
                        setContentView(root);

                        setSupportActionBar(binding.toolbar);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        }
                        ThemeFragment fragment = new ThemeFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.frame_layout, fragment);
                        fragmentTransaction.commit();

                        // This activity-level lookup only works because setContentView has already
                        // attached root; it finds the same container as binding.bannerAds.
                        LinearLayout layoutBanner = findViewById(R.id.bannerAds);
                        layoutBanner.addView(getAdView());
                        return;
                    }
                } else {
                    missingId = R.id.frame_layout;
                }
            } else {
                missingId = R.id.bannerAds;
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The toolbar up arrow arrives as android.R.id.home and acts like the back key; super
        // still receives the item afterwards.
        if (id == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
