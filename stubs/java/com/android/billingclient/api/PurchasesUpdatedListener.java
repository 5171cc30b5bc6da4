/*
 * Stand-in for the Play Billing Library 1.x com.android.billingclient.api.PurchasesUpdatedListener
 * (the registry serves only 4.0.0 and later, another API).
 */
package com.android.billingclient.api;

import android.support.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(@BillingClient.BillingResponse int responseCode, @Nullable List<Purchase> purchases);
}
