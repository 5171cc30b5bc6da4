/*
 * Static accessors for ad unit identifiers: three of them read from MainPreferences on every call,
 * so they reflect its current values, while the native ad id is a fixed string.
 */
package jalsalin.com.stockmarketsimulator.utils;

import jalsalin.com.stockmarketsimulator.common.MainPreferences;

public class AdsManager {
    public static String get_app_id() {
        return MainPreferences.getAppID();
    }

    public static String get_banner_id() {
        return  MainPreferences.getBannerId();
    }

    public static String getFull_ads_id() {
        return MainPreferences.getFullADSID();
    }

    public static String getNativeAds() {
        return "YOUR_NATIVE_AD_UNIT_ID";
    }
}
