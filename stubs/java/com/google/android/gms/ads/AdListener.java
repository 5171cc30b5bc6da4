/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.AdListener (the registry serves only
 * AndroidX-based versions). In this stand-in only onAdFailedToLoad is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    /**
     * @param errorCode one of AdRequest's ERROR_CODE_ constants
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
