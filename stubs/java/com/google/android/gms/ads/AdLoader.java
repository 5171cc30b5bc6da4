/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.AdLoader (the registry serves only
 * AndroidX-based versions). No ad network is reachable: a load reports no fill to the ad listener
 * and no native ad ever reaches the native ad listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /**
     * Posts a single onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL) on the main looper, whatever
     * the number of ads asked for.
     */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        AdRequest.postNoFill(adUnitId, () -> adListener);
    }

    public static class Builder {

        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitID) {
            this.adUnitId = adUnitID;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped here, while the library applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener);
        }
    }
}
