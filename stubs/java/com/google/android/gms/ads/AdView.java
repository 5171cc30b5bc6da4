/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.AdView (the registry serves only
 * AndroidX-based versions). No ad network is reachable: a load reports no fill and the view stays
 * empty. The adSize, adSizes and adUnitId attributes a layout may set are declared in
 * res/values/attrs_ads.xml so that aapt accepts them; this stand-in ignores them.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdSize(AdSize adSize) {
        // Settable again here; the library throws IllegalStateException on a second size.
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        // The same goes for the unit id, which the library lets be set only once.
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
     * Posts onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL) on the main looper; nothing is shown.
     * A destroyed view loads nothing.
     */
    public void loadAd(AdRequest adRequest) {
        if (!destroyed) {
            AdRequest.postNoFill(adUnitId, this::getAdListener);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
