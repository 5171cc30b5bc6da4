/*
 * Stand-in for the Play Billing Library 1.x
 * com.android.billingclient.api.BillingClientStateListener (the registry serves only 4.0.0 and
 * later, another API).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}
