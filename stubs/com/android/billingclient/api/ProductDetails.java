// Stand-in for Google Play Billing (not served): a plain local store, called members only.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * A "subs" product carries one offer with one pricing phase at its price; an "inapp" product
 * carries no subscription offer.
 */
public final class ProductDetails {

    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * An "inapp" product keeps no price here; the library gives it one through
     * getOneTimePurchaseOfferDetails, which this stub does not have.
     */
    ProductDetails(String productId, String productType, String formattedPrice) {
        this.productId = productId;
        this.subscriptionOfferDetails = "subs".equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(formattedPrice)) : null;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String formattedPrice) {
            this.pricingPhases = new PricingPhases(formattedPrice);
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(String formattedPrice) {
            this.pricingPhaseList = Collections.singletonList(new PricingPhase(formattedPrice));
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
