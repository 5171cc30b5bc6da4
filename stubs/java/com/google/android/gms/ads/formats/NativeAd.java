/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.formats.NativeAd (the registry serves
 * only AndroidX-based versions): only its Image type, which UnifiedNativeAd.getIcon returns.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
