// Stand-in for Google Play Billing (not served): a plain local store, called members only.
package com.android.billingclient.api;

public final class SkuDetails {

    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
