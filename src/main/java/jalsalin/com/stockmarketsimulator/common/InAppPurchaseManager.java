/*
 * Holds the product IDs for the purchase flow, one of them for testing, and reads the premium flag
 * that MainPreferences stores with a default of false.
 */
package jalsalin.com.stockmarketsimulator.common;

public class InAppPurchaseManager {
    //application-fulla-versin (product for buy)
    public static final String CODE = "stock.school.stock.market.simulator.pro";
    //test
    public static final String CODE_TEST = "android.test.purchased";

    public static boolean getIsPremium() {
        return MainPreferences.getIsPremium();
    }
}
