/*
 * Base for the app's screens and, where needed, their billing connection. onCreate sets the layout
 * before it calls initData and then initListeners. The billing client stays null until
 * setupBillingClient builds and connects one. The product id getters return the four constants
 * below.
 */
package com.zalnozo.videomaker.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sets the content view from getLayoutId, then runs initData and initListeners. Screens that sell
 * plans set up the billing client through setupBillingClient.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Store product ids for the four plans; the getters below return these same strings.
     */
    public static final String WEEKLY_PRODUCT_ID = "videomaker_weekly";
    public static final String MONTHLY_PRODUCT_ID = "videomaker_monthly";
    public static final String YEARLY_PRODUCT_ID = "videomaker_yearly";
    public static final String LIFETIME_PRODUCT_ID = "videomaker_lifetime";

    @Nullable
    private BillingClient billingClient;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListeners();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, so that views from the layout can be found in initData and
        // initListeners.
        setContentView(getLayoutId());
        initData();
        initListeners();
    }

    @Nullable
    public final BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Connects a new billing client for this activity; onReady runs once the connection reports
     * OK. A failed or lost connection calls nothing.
     */
    public final void setupBillingClient(@NotNull Function0<Unit> onReady) {
        // Each call builds a fresh client and overwrites the field, so getBillingClient returns
        // the most recent one.
        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, purchases) -> { })
                .enablePendingPurchases()
                .build();
        // Connecting is asynchronous: setupBillingClient returns at once, and onReady runs later
        // from this listener.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onReady.invoke();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @NotNull
    public final String getWeeklyProductId() {
        return WEEKLY_PRODUCT_ID;
    }

    @NotNull
    public final String getMonthlyProductId() {
        return MONTHLY_PRODUCT_ID;
    }

    @NotNull
    public final String getYearlyProductId() {
        return YEARLY_PRODUCT_ID;
    }

    @NotNull
    public final String getLifetimeProductId() {
        return LIFETIME_PRODUCT_ID;
    }
}
