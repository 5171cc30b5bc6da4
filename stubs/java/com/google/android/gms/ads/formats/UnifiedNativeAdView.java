/*
 * Stand-in for play-services-ads' com.google.android.gms.ads.formats.UnifiedNativeAdView (the
 * registry serves only AndroidX-based versions): the frame a native ad row is laid out in. It
 * keeps the asset views and the ad it is given; it tracks no clicks or impressions.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {

    private UnifiedNativeAd nativeAd;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }
}
