// Stand-in for Google Play Billing (not served): a plain local store, called members only.
package com.android.billingclient.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store's catalog: product id to its type ("subs" or "inapp") and formatted price. Filled by
 * whoever plays the store (the start command, tests), not by the app.
 */
public final class StoreCatalog {

    static final Map<String, String[]> products = new LinkedHashMap<>();

    public static void put(String productId, String type, String formattedPrice) {
        products.put(productId, new String[]{type, formattedPrice});
    }

    public static void clear() {
        products.clear();
    }
}
