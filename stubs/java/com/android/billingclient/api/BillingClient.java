/*
 * Stand-in for the Play Billing Library 1.x com.android.billingclient.api.BillingClient (the
 * registry serves only 4.0.0 and later, another API). No store is reachable: the connection
 * reports OK, and every purchase flow ends unpaid with ITEM_UNAVAILABLE and no purchases.
 * Only a test's own call to setTestPurchase makes a flow answer a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IntDef;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;

public class BillingClient {

    @IntDef({BillingResponse.FEATURE_NOT_SUPPORTED, BillingResponse.SERVICE_DISCONNECTED,
            BillingResponse.OK, BillingResponse.USER_CANCELED, BillingResponse.SERVICE_UNAVAILABLE,
            BillingResponse.BILLING_UNAVAILABLE, BillingResponse.ITEM_UNAVAILABLE,
            BillingResponse.DEVELOPER_ERROR, BillingResponse.ERROR,
            BillingResponse.ITEM_ALREADY_OWNED, BillingResponse.ITEM_NOT_OWNED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @StringDef({SkuType.INAPP, SkuType.SUBS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The sku a launched flow buys; null (the default) means nothing can be bought. */
    private static volatile String sTestPurchaseSku;

    /**
     * Test-only, called by no app code: while set, launchBillingFlow for this sku answers OK with
     * a purchase of it. Null restores the default (every flow ends unpaid).
     */
    public static void setTestPurchase(String sku) {
        sTestPurchaseSku = sku;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored; the library's builder keeps it to bind to the Play billing
        // service.
        return new Builder();
    }

    /**
     * Posts onBillingSetupFinished(OK) on the main looper.
     */
    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    /**
     * Posts the outcome to the PurchasesUpdatedListener on the main looper and returns its code:
     * ITEM_UNAVAILABLE with no purchases, or OK with one purchase of the sku set by
     * setTestPurchase when the flow asks for that sku.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Answers whether or not startConnection ran, and the activity is unused; the library's
        // client returns SERVICE_DISCONNECTED while not connected.
        final String sku = params.getSku();
        final boolean bought = sku != null && sku.equals(sTestPurchaseSku);
        final int responseCode = bought ? BillingResponse.OK : BillingResponse.ITEM_UNAVAILABLE;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(responseCode,
                        bought ? Collections.singletonList(new Purchase(sku)) : null);
            }
        });
        return responseCode;
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // Builds even with no listener set, whereas the library's build throws
            // IllegalArgumentException then.
            return new BillingClient(listener);
        }
    }
}
