/*
 * Stand-in for the Play Billing Library 1.x com.android.billingclient.api.BillingFlowParams (the
 * registry serves only 4.0.0 and later, another API): the sku and type a purchase flow is for.
 */
package com.android.billingclient.api;

public class BillingFlowParams {

    private String sku;
    private String skuType;

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }

    public static class Builder {

        private final BillingFlowParams params = new BillingFlowParams();

        private Builder() {
        }

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(@BillingClient.SkuType String type) {
            params.skuType = type;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
