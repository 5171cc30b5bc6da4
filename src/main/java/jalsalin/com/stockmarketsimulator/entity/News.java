/*
 * Models one row of the news list, built either from a headline's title, link and day or from a
 * loaded native ad. Code that shows the list can tell the kind of row by whether
 * getUnifiedNativeAd returns null.
 */
package jalsalin.com.stockmarketsimulator.entity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A headline row, or a native ad placed among the headlines. An ad row has only the ad; a
 * headline row has no ad.
 */
public class News {
    private String title;
    private String url;
    /**
     * The publication day, e.g. "Wed, 13 Mar 2019".
     */
    private String day;
    private UnifiedNativeAd unifiedNativeAd;

    public News(String title, String url, String day) {
        this.title = title;
        this.url = url;
        this.day = day;
    }

    public News(UnifiedNativeAd unifiedNativeAd) {
        this.unifiedNativeAd = unifiedNativeAd;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDay() {
        return day;
    }

    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }
}
