/*
 * Stand-in for the Audience Network ad SDK, which is not served here. No ad is ever shown, so
 * initialising does nothing.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
