/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.formats.NativeAdOptions (the
 * registry serves only AndroidX-based versions). The options are only kept.
 */
package com.google.android.gms.ads.formats;

/**
 * Keeps only the AdChoices placement, unlike the public class, which also carries image and video
 * options.
 */
public final class NativeAdOptions {

    private final int adChoicesPlacement;

    private NativeAdOptions(Builder builder) {
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public static final class Builder {

        private int adChoicesPlacement = 1;

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
