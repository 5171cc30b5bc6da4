/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.formats.UnifiedNativeAd (the registry
 * serves only AndroidX-based versions). No ad network is reachable, so no instance is ever
 * delivered; the type lets the news list hold one and bind its body text.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getBody();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
