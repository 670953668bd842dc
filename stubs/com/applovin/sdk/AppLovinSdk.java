/*
 * Stand-in for the AppLovin ad SDK, which is not served here. No ad is ever shown, so
 * initialising does nothing.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void initializeSdk() {
    }
}
