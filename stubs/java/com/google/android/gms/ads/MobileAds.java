/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.MobileAds (the registry serves only
 * AndroidX-based versions). No ad network is reachable: initialising records nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
