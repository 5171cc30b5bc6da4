/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.formats.UnifiedNativeAd (the registry
 * serves only AndroidX-based versions). No ad network is reachable, so no instance is ever
 * delivered; the type and its asset getters let the news list hold and bind one.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract NativeAd.Image getIcon();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
