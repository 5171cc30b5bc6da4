/*
 * Stand-in for the Play Billing Library 1.x com.android.billingclient.api.Purchase (the registry
 * serves only 4.0.0 and later, another API): a purchase of one sku. Only the stand-in
 * BillingClient creates one, for a test purchase.
 */
package com.android.billingclient.api;

public class Purchase {

    private final String sku;

    /**
     * Takes the sku itself; the library's Purchase is made from purchase JSON and its signature.
     */
    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
