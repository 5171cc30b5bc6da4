/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.InterstitialAd (the registry serves
 * only AndroidX-based versions). No ad network is reachable: a load reports no fill, the ad is
 * never loaded and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // Replaceable here; the library throws IllegalStateException if the id is set twice.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Posts onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL) on the main looper.
     */
    public void loadAd(AdRequest adRequest) {
        AdRequest.postNoFill(adUnitId, this::getAdListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
