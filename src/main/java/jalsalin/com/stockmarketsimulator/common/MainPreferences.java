/*
 * Static accessors over one private SharedPreferences file, reached through the application
 * instance. They cover the chart time frame, ad unit IDs, a first-run flag, rate-app counting
 * state, the premium flag and a stored version string. Each getter returns a fixed default when
 * its key is absent. Most setters write with commit, which finishes the disk write before
 * returning; the premium and version setters use apply, which updates memory at once and writes in
 * the background.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.content.Context;
import android.content.SharedPreferences;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

public class MainPreferences {
    private static final String PREFERENCE_NAME = "stock.simulator";
    private static final String CHART_KEY = "chart_key";
    private static final String APP_ID = "app_id";
    private static final String BANNER_ID = "banner_id";
    private static final String FULLADS_ID = "fullads_id";
    private static final String IS_FIRST = "IS_FIRST";
    private static final String first_time = "first_time";
    private static final String COUNT_TIME = "count_time";
    private static final String IS_SHOULD_COUNT = "is_should_count";
    private static final String IS_PREMIUM = "is_premium";
    private static final String VERSION = "VERSION";

    /**
     * Every accessor below goes through this method, so all of them share the one file.
     */
    private static SharedPreferences getSharedPreferences() {
        return StockApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same file as the private overload, for callers that hold their own Context.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void setChart(int chartType) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putInt(CHART_KEY, chartType);
        editor_.commit();
    }

    public static int getChart() {
        final SharedPreferences preferences = getSharedPreferences();
        // Defaults to TimeFrame.TIME_1D when no chart type has been saved.
        return preferences.getInt(CHART_KEY, TimeFrame.TIME_1D);
    }


    public static void setAppID(String appId) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putString(APP_ID, appId);
        editor_.commit();
    }

    /**
     * The three ad ID getters return built-in default IDs until a setter stores a value.
     */
    public static String getAppID() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getString(APP_ID, "ca-app-pub-0000000000000000~0000000000");
    }

    public static void setBannerId(String bannerId) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putString(BANNER_ID, bannerId);
        editor_.commit();
    }

    public static String getBannerId() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getString(BANNER_ID, "ca-app-pub-0000000000000000/0000000001");
    }

    public static void setFull_ADS_ID(String idId) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putString(FULLADS_ID, idId);
        editor_.commit();
    }

    public static String getFullADSID() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getString(FULLADS_ID, "ca-app-pub-0000000000000000/0000000002");
    }


    /**
     * Takes no argument and always stores false. Before the first call get_first_time returns its
     * default of true, and after it returns false.
     */
    public static void set_first_time() {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putBoolean(IS_FIRST, false);
        editor_.commit();
    }

    public static boolean get_first_time() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getBoolean(IS_FIRST, true);
    }


    /**
     * Reads the current count, adds one and writes the result back. The count starts from 0 when
     * absent, so a fresh install reaches 1 after the first call.
     */
    public static void increaseRateApp() {
        int count = getCountTimeRateApp() + 1;
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putInt(COUNT_TIME, count);
        editor_.commit();
    }

    public static void shouldCountTime(boolean value) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor_ = preferences.edit();
        editor_.putBoolean(IS_SHOULD_COUNT, value);
        editor_.commit();
    }

    /**
     * Defaults to true, so counting stays on until shouldCountTime(false) is stored.
     */
    public static boolean getShouldCountTime() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getBoolean(IS_SHOULD_COUNT, true);
    }

    public static int getCountTimeRateApp() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getInt(COUNT_TIME, 0);
    }

    /**
     * Written with apply, so a read made straight after sees the new value in memory before it
     * reaches disk.
     */
    public static void setIsPremium(boolean value) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_PREMIUM, value);
        editor.apply();
    }

    public static boolean getIsPremium() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getBoolean(IS_PREMIUM, false);
    }

    public static void setCurrentVersion(String value) {
        final SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(VERSION, value);
        editor.apply();
    }

    /**
     * Returns the fixed default "1.4" until setCurrentVersion stores a value.
     */
    public static String getVersion() {
        final SharedPreferences preferences = getSharedPreferences();
        return preferences.getString(VERSION, "1.4");
    }
    /**
     * Not backed by the preferences file; it always returns the same constant.
     */
    public static String getNativeAds() {
        return "ca-app-pub-0000000000000000/0000000003";
    }
}
