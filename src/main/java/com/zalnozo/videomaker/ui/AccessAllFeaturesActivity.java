/*
 * Shows a paywall with four plan cards (weekly, monthly, yearly, lifetime), fills in their prices
 * from the Play Billing library and starts a purchase for the chosen card. onCreate inflates the
 * layout and calls initViews. initViews binds the views, wires the click listeners and asks the
 * inherited billing setup to run queryProductDetails once it is ready. The query results go to
 * onProductDetailsResult, which stores them and posts each price to the UI thread through
 * updatePriceText. Tapping a card runs a select method, which repaints all four cards and records
 * selectedProductId; Continue passes that id to launchPurchase, whose SKU query leads to
 * onPurchaseDetailsResponse and then launchBillingFlow.
 */
package com.zalnozo.videomaker.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zalnozo.videomaker.R;
import com.zalnozo.videomaker.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity built on BaseActivity, whose inherited getBillingClient, setupBillingClient and four
 * product-id getters it relies on. Every view field stays null until initViews runs, and each use
 * checks for null, so a layout that lacks an id leaves that piece unstyled or unwired instead of
 * crashing.
 */
public final class AccessAllFeaturesActivity extends BaseActivity {

    /**
     * Card container for the monthly plan; its click listener calls selectMonthly, and its
     * background tint shows whether it is the chosen card.
     */
    @Nullable
    public LinearLayout monthlyLayout;

    @Nullable
    public LinearLayout yearlyLayout;

    @Nullable
    public LinearLayout weeklyLayout;

    @Nullable
    public LinearLayout lifetimeLayout;

    @Nullable
    public AppCompatTextView yearlyTitle;

    @Nullable
    public AppCompatTextView monthlyTitle;

    @Nullable
    public AppCompatTextView yearlyPrice;

    @Nullable
    public AppCompatTextView monthlyPrice;

    @Nullable
    public AppCompatTextView weeklyTitle;

    @Nullable
    public AppCompatTextView weeklyPrice;

    @Nullable
    public AppCompatTextView lifetimeTitle;

    /**
     * Text view that acts as the Continue button; a tap starts the purchase of whatever
     * selectedProductId holds at that moment.
     */
    @Nullable
    public AppCompatTextView continueButton;

    @Nullable
    public AppCompatTextView lifetimePrice;

    /**
     * Check icon for the yearly card. The select methods make it VISIBLE only when yearly is
     * chosen and GONE otherwise; the other three checks follow the same rule.
     */
    @Nullable
    public AppCompatImageView yearlyCheck;

    @Nullable
    public AppCompatImageView monthlyCheck;

    @Nullable
    public AppCompatImageView weeklyCheck;

    @Nullable
    public AppCompatImageView lifetimeCheck;

    /**
     * Back arrow; its tap goes to HomeActivity through navigateToHome rather than plain finishing.
     */
    @Nullable
    public AppCompatImageView backButton;

    /**
     * Product id that Continue will buy. The initializer runs at construction and calls an
     * inherited getter for the monthly id. initViews then overwrites it with the weekly id, and
     * each select method overwrites it again, so after initViews it holds weekly until a card is
     * tapped.
     */
    @NotNull
    public String selectedProductId = getMonthlyProductId();

    /**
     * Latest product-details results, starting as an empty Kotlin list. onProductDetailsResult
     * replaces it only when the query succeeds with a non-empty list; it is also reachable through
     * getProductDetailsList and setProductDetailsList.
     */
    @NotNull
    public List<ProductDetails> productDetailsList = CollectionsKt.emptyList();

    /**
     * Callback for queryProductDetailsAsync, reached from queryProductDetails. View updates are
     * posted with runOnUiThread instead of being made on the delivering thread. Response code 0 is
     * BillingResponseCode.OK; any other code, or an empty list, only logs the debug message and
     * leaves both the prices and productDetailsList unchanged.
     */
    public static final void onProductDetailsResult(AccessAllFeaturesActivity activity, BillingResult billingResult, List productDetailsResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0 || productDetailsResult.isEmpty()) {
            String response = billingResult.getDebugMessage();
            Log.e("BillingDebug", "Erreur de récupération des produits : " + response);
            return;
        }
        // collectionSizeOrDefault uses the list's size as the initial capacity and falls back to
        // 10 only for a non-Collection iterable, so four returned products give a capacity of 4.
        ArrayList<String> productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productDetailsResult, 10));
        Iterator productIterator = productDetailsResult.iterator();
        while (productIterator.hasNext()) {
            productIds.add(((ProductDetails) productIterator.next()).getProductId());
        }
        // The message is built but never logged
        StringBuilder message = new StringBuilder();
        message.append("Produits récupérés : ");
        message.append(productIds);
        // Stored before the loop, so the results are kept even if a later price update throws.
        activity.productDetailsList = productDetailsResult;
        // Each product has its own try block, so an exception for one product is logged and the
        // remaining products still get their prices.
        for (final ProductDetails productDetails : (List<ProductDetails>) productDetailsResult) {
            try {
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
                // Only the first offer and its first pricing phase are read. Each step tolerates a
                // null or empty list, and a product whose offer list is null, as the library
                // returns for one-time products, ends with a null price.
                ProductDetails.SubscriptionOfferDetails firstOffer = offerDetailsList == null ? null : CollectionsKt.firstOrNull(offerDetailsList);
                ProductDetails.PricingPhases pricingPhases = null;
                List<ProductDetails.PricingPhase> pricingPhaseList = null;
                ProductDetails.PricingPhase pricingPhase = null;
                if (firstOffer != null) {
                    pricingPhases = firstOffer.getPricingPhases();
                    if (pricingPhases != null) {
                        pricingPhaseList = pricingPhases.getPricingPhaseList();
                    }
                }
                if (pricingPhaseList != null) {
                    pricingPhase = CollectionsKt.firstOrNull(pricingPhaseList);
                }
                String formattedPrice = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
                // Without this fallback, the concatenation in updatePriceText would print the text
                // "null" before the unit.
                if (formattedPrice == null) {
                    formattedPrice = activity.getResources().getString(R.string.price_not_available);
                }
                // Copied into an effectively final local because the lambda below can only capture
                // such variables.
                final String price = formattedPrice;
                // Posted so the TextView is changed on the main thread; the posted tasks run in
                // product order, after the loop has queued them.
                activity.runOnUiThread(() -> updatePriceText(productDetails, activity, price));
            } catch (Exception e) {
                String s = "Erreur lors de la mise à jour du prix : " + e.getMessage();
                Log.e("BillingError", s);
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares the product id with the four inherited getters in turn, null-safely through
     * Intrinsics.areEqual, and writes price, " / " and a localized unit into the matching card's
     * price view. An id that matches none of them changes nothing. For example, with
     * formattedPrice "$4.99" and a month string that reads "month", the monthly card shows "$4.99
     * / month".
     */
    public static final void updatePriceText(ProductDetails productDetails, AccessAllFeaturesActivity activity, String formattedPrice) {
        String productId = productDetails.getProductId();
        if (Intrinsics.areEqual(productId, activity.getMonthlyProductId())) {
            AppCompatTextView appCompatTextView = activity.monthlyPrice;
            if (appCompatTextView != null) {
                appCompatTextView.setText(formattedPrice + " / " + activity.getResources().getString(R.string.month));
            }
        } else if (Intrinsics.areEqual(productId, activity.getYearlyProductId())) {
            AppCompatTextView appCompatTextView2 = activity.yearlyPrice;
            if (appCompatTextView2 != null) {
                appCompatTextView2.setText(formattedPrice + " / " + activity.getResources().getString(R.string.year));
            }
        } else if (Intrinsics.areEqual(productId, activity.getWeeklyProductId())) {
            AppCompatTextView appCompatTextView3 = activity.weeklyPrice;
            if (appCompatTextView3 != null) {
                appCompatTextView3.setText(formattedPrice + " / " + activity.getResources().getString(R.string.week));
            }
        } else if (Intrinsics.areEqual(productId, activity.getLifetimeProductId())) {
            AppCompatTextView appCompatTextView4 = activity.lifetimePrice;
            if (appCompatTextView4 != null) {
                appCompatTextView4.setText(formattedPrice + " / " + activity.getResources().getString(R.string.lifetime_access));
            }
        }
    }

    /**
     * Each click handler here is a static bridge from a listener lambda in initViews to one
     * instance method; the View argument is ignored.
     */
    public static final void onBackClick(AccessAllFeaturesActivity activity, android.view.View view) {
        activity.navigateToHome();
    }

    public static final void onWeeklyClick(AccessAllFeaturesActivity activity, android.view.View view) {
        activity.selectWeekly();
    }

    public static final void onMonthlyClick(AccessAllFeaturesActivity activity, android.view.View view) {
        activity.selectMonthly();
    }

    public static final void onYearlyClick(AccessAllFeaturesActivity activity, android.view.View view) {
        activity.selectYearly();
    }

    public static final void onLifetimeClick(AccessAllFeaturesActivity activity, android.view.View view) {
        activity.selectLifetime();
    }

    /**
     * Continue buys the selection current at tap time; a card tapped after a purchase query has
     * started does not change that query.
     */
    public static final void onContinueClick(AccessAllFeaturesActivity activity, android.view.View view) {
        activity.purchaseSelectedProduct();
    }

    /**
     * Callback for querySkuDetailsAsync, reached from launchPurchase. It proceeds only on response
     * code 0 (OK) with a non-null, non-empty list, and it posts launchBillingFlow to the main
     * thread. Any other outcome logs the debug message, or "Unknown error occurred" when that
     * message is null, and posts a toast.
     */
    public static final void onPurchaseDetailsResponse(AccessAllFeaturesActivity activity, BillingResult billingResult, List productList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && productList != null && !productList.isEmpty()) {
            activity.runOnUiThread(() -> launchBillingFlow(productList, activity));
        } else {
            String errorMessage = billingResult.getDebugMessage();
            Log.e("AccessAllFeaturesActivity", "QuerySkuDetails failed: " + (errorMessage == null ? "Unknown error occurred" : errorMessage));
            activity.runOnUiThread(() -> showPurchaseError(activity));
        }
    }

    /**
     * Builds the flow parameters from the first entry only; launchPurchase asks for a single SKU,
     * so the list holds just that product. The response code is logged at error level even when
     * the purchase screen opens. A null billing client logs "Unknown response code", and any
     * exception is logged and reported with a short toast.
     */
    public static final void launchBillingFlow(List productList, AccessAllFeaturesActivity activity) {
        try {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) productList.get(0)).build();
            BillingClient billingClient = activity.getBillingClient();
            // launchBillingFlow takes the activity as the host for the purchase screen; the result
            // only reports whether the flow started, not whether anything was bought.
            BillingResult billingResult = billingClient == null ? null : billingClient.launchBillingFlow(activity, billingFlowParams);
            Integer responseCode = billingResult == null ? null : Integer.valueOf(billingResult.getResponseCode());
            String str = responseCode == null ? "Unknown response code" : responseCode.toString();
            Log.e("BillingFlow response", str);
        } catch (Exception exception) {
            Log.e("AccessAllFeaturesActivity", "Error during billing flow launch: " + exception.getMessage());
            Toast.makeText(activity, "Purchase failed. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast for a failed or empty SKU query; it is posted to the UI thread because a toast needs a
     * looper thread.
     */
    public static final void showPurchaseError(AccessAllFeaturesActivity activity) {
        Toast.makeText(activity, "Unable to proceed with purchase. Try again later.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds every view field, makes weekly the default product id, starts billing setup and
     * attaches the click listeners. It must run after setContentView, because findViewById
     * searches the inflated layout and would return null for every id before it.
     */
    public final void initViews() {
        this.lifetimeLayout = findViewById(R.id.llLifetime);
        this.monthlyLayout = findViewById(R.id.llPerMonth);
        this.yearlyLayout = findViewById(R.id.llPerYear);
        this.weeklyLayout = findViewById(R.id.llPerWeek);
        this.backButton = findViewById(R.id.imgBack);
        this.continueButton = findViewById(R.id.btnContinue);
        this.lifetimeTitle = findViewById(R.id.tvLifetimeTitle);
        this.lifetimePrice = findViewById(R.id.tvLifetimePrice);
        this.monthlyTitle = findViewById(R.id.tvMonthlyTitle);
        this.monthlyPrice = findViewById(R.id.tvMonthlyPrice);
        this.yearlyTitle = findViewById(R.id.tvYearlyTitle);
        this.yearlyPrice = findViewById(R.id.tvYearlyPrice);
        this.weeklyTitle = findViewById(R.id.tvWeeklyTitle);
        this.weeklyPrice = findViewById(R.id.tvWeeklyPrice);
        this.lifetimeCheck = findViewById(R.id.imgCheckLifetime);
        this.monthlyCheck = findViewById(R.id.imgCheckMonthly);
        this.yearlyCheck = findViewById(R.id.imgCheckYearly);
        this.weeklyCheck = findViewById(R.id.imgCheckWeekly);
        // No select method runs here, so the cards keep the look the layout gives them while the
        // id points at weekly.
        this.selectedProductId = getWeeklyProductId();
        // Product details are queried once the billing client is set up
        setupBillingClient(() -> {
            queryProductDetails();
            // Returns Unit because setupBillingClient takes a Kotlin function type.
            return Unit.INSTANCE;
        });
        AppCompatImageView appCompatImageView = this.backButton;
        if (appCompatImageView != null) {
            // Listeners are attached only to views that were found; each lambda passes this
            // activity to its static handler.
            appCompatImageView.setOnClickListener(view -> onBackClick(AccessAllFeaturesActivity.this, view));
        }
        LinearLayout linearLayout = this.weeklyLayout;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(view -> onWeeklyClick(AccessAllFeaturesActivity.this, view));
        }
        LinearLayout linearLayout2 = this.monthlyLayout;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(view -> onMonthlyClick(AccessAllFeaturesActivity.this, view));
        }
        LinearLayout linearLayout3 = this.yearlyLayout;
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(view -> onYearlyClick(AccessAllFeaturesActivity.this, view));
        }
        LinearLayout linearLayout4 = this.lifetimeLayout;
        if (linearLayout4 != null) {
            linearLayout4.setOnClickListener(view -> onLifetimeClick(AccessAllFeaturesActivity.this, view));
        }
        AppCompatTextView appCompatTextView = this.continueButton;
        if (appCompatTextView != null) {
            appCompatTextView.setOnClickListener(view -> onContinueClick(AccessAllFeaturesActivity.this, view));
        }
    }

    /**
     * Left empty; all setup is done in initViews, which onCreate calls.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @NotNull
    public final List<ProductDetails> getProductDetailsList() {
        return this.productDetailsList;
    }

    /**
     * Asks for details of all four products in one async request: weekly, monthly and yearly as
     * subscriptions ("subs") and lifetime as a one-time product ("inapp"). The results arrive in
     * onProductDetailsResult.
     */
    public final void queryProductDetails() {
        List productList = CollectionsKt.listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(getWeeklyProductId()).setProductType("subs").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(getMonthlyProductId()).setProductType("subs").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(getYearlyProductId()).setProductType("subs").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(getLifetimeProductId()).setProductType("inapp").build());
        QueryProductDetailsParams.Builder queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList);
        BillingClient billingClient = getBillingClient();
        // If the billing client is null, the request is dropped silently and the price views keep
        // their layout text.
        if (billingClient == null) {
            return;
        }
        billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), (billingResult, productDetailsResult) -> onProductDetailsResult(AccessAllFeaturesActivity.this, billingResult, productDetailsResult));
    }

    /**
     * Empty hook that onCreate calls before initViews.
     */
    public final void prepareBilling() {
    }

    /**
     * CLEAR_TOP removes any activities above an existing HomeActivity in the task and brings it
     * forward, and finish removes this screen, so going back from Home does not return here.
     */
    public final void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the current selection on; launchPurchase reads selectedProductId again to pick the
     * product type, and here both are the same value.
     */
    public final void purchaseSelectedProduct() {
        launchPurchase(this.selectedProductId);
    }

    /**
     * Repaints all four cards for a lifetime choice. Yearly, monthly and weekly get the grayA02
     * tint and text colour with their checks GONE, lifetime gets orangeA01 with its check VISIBLE,
     * and then selectedProductId becomes the lifetime id. Every card is restyled because the
     * previously chosen card is not tracked.
     */
    public final void selectLifetime() {
        LinearLayout linearLayout = this.yearlyLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView = this.yearlyTitle;
        if (appCompatTextView != null) {
            appCompatTextView.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView2 = this.yearlyPrice;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView = this.yearlyCheck;
        if (appCompatImageView != null) {
            // GONE, so the hidden check takes no space.
            appCompatImageView.setVisibility(View.GONE);
        }
        LinearLayout linearLayout2 = this.monthlyLayout;
        if (linearLayout2 != null) {
            linearLayout2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView3 = this.monthlyPrice;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView4 = this.monthlyTitle;
        if (appCompatTextView4 != null) {
            appCompatTextView4.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView2 = this.monthlyCheck;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setVisibility(View.GONE);
        }
        LinearLayout linearLayout3 = this.weeklyLayout;
        if (linearLayout3 != null) {
            linearLayout3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView5 = this.weeklyPrice;
        if (appCompatTextView5 != null) {
            appCompatTextView5.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView6 = this.weeklyTitle;
        if (appCompatTextView6 != null) {
            appCompatTextView6.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView3 = this.weeklyCheck;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setVisibility(View.GONE);
        }
        // Lifetime is styled after the other three are grayed.
        LinearLayout linearLayout4 = this.lifetimeLayout;
        if (linearLayout4 != null) {
            linearLayout4.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView7 = this.lifetimePrice;
        if (appCompatTextView7 != null) {
            appCompatTextView7.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView8 = this.lifetimeTitle;
        if (appCompatTextView8 != null) {
            appCompatTextView8.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatImageView appCompatImageView4 = this.lifetimeCheck;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setVisibility(View.VISIBLE);
        }
        // A lifetime id later makes launchPurchase query with the "inapp" type instead of "subs".
        this.selectedProductId = getLifetimeProductId();
    }

    /**
     * Same full repaint as selectLifetime, but monthly gets orangeA01 and the visible check, the
     * other three are grayed, and the monthly id is stored.
     */
    public final void selectMonthly() {
        LinearLayout linearLayout = this.yearlyLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView = this.yearlyTitle;
        if (appCompatTextView != null) {
            appCompatTextView.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView2 = this.yearlyPrice;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView = this.yearlyCheck;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(View.GONE);
        }
        LinearLayout linearLayout2 = this.monthlyLayout;
        if (linearLayout2 != null) {
            linearLayout2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView3 = this.monthlyPrice;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView4 = this.monthlyTitle;
        if (appCompatTextView4 != null) {
            appCompatTextView4.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatImageView appCompatImageView2 = this.monthlyCheck;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout3 = this.weeklyLayout;
        if (linearLayout3 != null) {
            linearLayout3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView5 = this.weeklyPrice;
        if (appCompatTextView5 != null) {
            appCompatTextView5.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView6 = this.weeklyTitle;
        if (appCompatTextView6 != null) {
            appCompatTextView6.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView3 = this.weeklyCheck;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setVisibility(View.GONE);
        }
        LinearLayout linearLayout4 = this.lifetimeLayout;
        if (linearLayout4 != null) {
            linearLayout4.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView7 = this.lifetimePrice;
        if (appCompatTextView7 != null) {
            appCompatTextView7.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView8 = this.lifetimeTitle;
        if (appCompatTextView8 != null) {
            appCompatTextView8.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView4 = this.lifetimeCheck;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setVisibility(View.GONE);
        }
        this.selectedProductId = getMonthlyProductId();
    }

    /**
     * Grays all four cards through resetSelection and then highlights weekly. The reset must come
     * first, or it would undo the orange styling applied here.
     */
    public final void selectWeekly() {
        resetSelection();
        LinearLayout linearLayout = this.weeklyLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView = this.weeklyPrice;
        if (appCompatTextView != null) {
            appCompatTextView.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView2 = this.weeklyTitle;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatImageView appCompatImageView = this.weeklyCheck;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(View.VISIBLE);
        }
        this.selectedProductId = getWeeklyProductId();
    }

    /**
     * Queries SKU details for the given id through the SkuDetails API and continues in
     * onPurchaseDetailsResponse. The type is "inapp" when selectedProductId equals the lifetime id
     * and "subs" otherwise, so the id passed in is expected to match that field, as it does when
     * purchaseSelectedProduct calls it.
     */
    @SuppressLint("LongLogTag")
    public final void launchPurchase(String productId) {
        List productIdList = CollectionsKt.listOf(productId);
        SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
        if (Intrinsics.areEqual(this.selectedProductId, getLifetimeProductId())) {
            skuDetailsParams.setSkusList(productIdList).setType("inapp");
        } else {
            skuDetailsParams.setSkusList(productIdList).setType("subs");
        }
        BillingClient billingClient = getBillingClient();
        // With no billing client a Continue tap does nothing at all: no query, no log and no
        // toast.
        if (billingClient == null) {
            return;
        }
        billingClient.querySkuDetailsAsync(skuDetailsParams.build(), (billingResult, skuDetailsList) -> onPurchaseDetailsResponse(AccessAllFeaturesActivity.this, billingResult, skuDetailsList));
    }

    /**
     * Same full repaint as selectMonthly, but with the yearly card highlighted and the yearly id
     * stored.
     */
    public final void selectYearly() {
        LinearLayout linearLayout = this.yearlyLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView = this.yearlyTitle;
        if (appCompatTextView != null) {
            appCompatTextView.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatTextView appCompatTextView2 = this.yearlyPrice;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setTextColor(ContextCompat.getColor(this, R.color.orangeA01));
        }
        AppCompatImageView appCompatImageView = this.yearlyCheck;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout2 = this.monthlyLayout;
        if (linearLayout2 != null) {
            linearLayout2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView3 = this.monthlyPrice;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView4 = this.monthlyTitle;
        if (appCompatTextView4 != null) {
            appCompatTextView4.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView2 = this.monthlyCheck;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setVisibility(View.GONE);
        }
        LinearLayout linearLayout3 = this.weeklyLayout;
        if (linearLayout3 != null) {
            linearLayout3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView5 = this.weeklyPrice;
        if (appCompatTextView5 != null) {
            appCompatTextView5.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView6 = this.weeklyTitle;
        if (appCompatTextView6 != null) {
            appCompatTextView6.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView3 = this.weeklyCheck;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setVisibility(View.GONE);
        }
        LinearLayout linearLayout4 = this.lifetimeLayout;
        if (linearLayout4 != null) {
            linearLayout4.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView7 = this.lifetimePrice;
        if (appCompatTextView7 != null) {
            appCompatTextView7.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView8 = this.lifetimeTitle;
        if (appCompatTextView8 != null) {
            appCompatTextView8.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView4 = this.lifetimeCheck;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setVisibility(View.GONE);
        }
        this.selectedProductId = getYearlyProductId();
    }

    /**
     * Returns every card to the unselected look: grayA02 tint and text, check GONE. It leaves
     * selectedProductId unchanged; in this class only selectWeekly calls it.
     */
    public final void resetSelection() {
        LinearLayout linearLayout = this.yearlyLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView = this.yearlyTitle;
        if (appCompatTextView != null) {
            appCompatTextView.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView2 = this.yearlyPrice;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView = this.yearlyCheck;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(View.GONE);
        }
        LinearLayout linearLayout2 = this.monthlyLayout;
        if (linearLayout2 != null) {
            linearLayout2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView3 = this.monthlyPrice;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView4 = this.monthlyTitle;
        if (appCompatTextView4 != null) {
            appCompatTextView4.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView2 = this.monthlyCheck;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setVisibility(View.GONE);
        }
        LinearLayout linearLayout3 = this.weeklyLayout;
        if (linearLayout3 != null) {
            linearLayout3.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView5 = this.weeklyPrice;
        if (appCompatTextView5 != null) {
            appCompatTextView5.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView6 = this.weeklyTitle;
        if (appCompatTextView6 != null) {
            appCompatTextView6.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView3 = this.weeklyCheck;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setVisibility(View.GONE);
        }
        LinearLayout linearLayout4 = this.lifetimeLayout;
        if (linearLayout4 != null) {
            linearLayout4.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView7 = this.lifetimePrice;
        if (appCompatTextView7 != null) {
            appCompatTextView7.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatTextView appCompatTextView8 = this.lifetimeTitle;
        if (appCompatTextView8 != null) {
            appCompatTextView8.setTextColor(ContextCompat.getColor(this, R.color.grayA02));
        }
        AppCompatImageView appCompatImageView4 = this.lifetimeCheck;
        if (appCompatImageView4 != null) {
            appCompatImageView4.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the stored results; onProductDetailsResult assigns the field directly instead of
     * going through this setter.
     */
    public final void setProductDetailsList(@NotNull List<ProductDetails> productDetailsResult) {
        this.productDetailsList = productDetailsResult;
    }

    /**
     * The inherited back handling runs first. Then HomeActivity is started with the same flags as
     * navigateToHome and this activity is finished, so the system back button and the back arrow
     * both end on Home.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters: the layout has to be set before initViews looks up its views, and
     * prepareBilling runs before billing setup starts inside initViews.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_all_feature);
        prepareBilling();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the same layout that onCreate sets directly with setContentView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_access_all_feature;
    }
}
