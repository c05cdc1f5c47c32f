// Stand-in for Google Play Billing (not served): a plain local store, called members only.
package com.android.billingclient.api;

/** The stand-in store never makes one. */
public final class Purchase {
    private Purchase() {
    }
}
