/*
 * Shared activity base that gives subclasses a banner ad view from the ad handler singleton and a
 * permission-rationale check. Its lifecycle and setContentView overrides only call through to the
 * framework.
 */
package com.zennolin.jalnetor.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import engine.app.adshandler.AHandler;

public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View getAdView() {
        return AHandler.getInstance().getBannerView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {

        super.setContentView(layoutResID);
    }

    /**
     * Returns true as soon as any listed permission reports that a rationale should be shown.
     * Below API 23 every entry gives false, and an empty array also returns false.
     */
    public boolean hasPermissions(String[] perms) {
        boolean ret = false;
        for (String perm : perms) {
            if (Build.VERSION.SDK_INT >= 23) {
                ret = ActivityCompat.shouldShowRequestPermissionRationale(this, perm);
            } else {
                ret = false;
            }
            if (ret) return true;
        }

        return ret;
    }


}
