/*
 * Drives the paywall activity under Robolectric against the stub billing client, whose prices come
 * from the static StoreCatalog and whose purchase flow always answers BILLING_UNAVAILABLE. Each
 * test fills the catalog, builds the activity with open(), then checks view text, colors and
 * visibility, logged billing responses, toasts or the next started intent.
 */
package com.zalnozo.videomaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.StoreCatalog;
import com.zalnozo.videomaker.R;
import com.zalnozo.videomaker.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccessAllFeaturesActivityTest {

    /**
     * StoreCatalog keeps its products in static state that outlives a single test, so without this
     * clear one test's prices would appear in the next.
     */
    @Before
    public void emptyStore() {
        StoreCatalog.clear();
    }

    private static AccessAllFeaturesActivity open() {
        return Robolectric.buildActivity(AccessAllFeaturesActivity.class).setup().get();
    }

    private static String text(AccessAllFeaturesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theLauncherEntryIsThePaywall() {
        // The package manager resolves the manifest's MAIN/LAUNCHER entry; without one, launch is
        // null and the next line fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalnozo.videomaker");
        assertEquals(AccessAllFeaturesActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void showsTheStorePricesPerUnit() {
        StoreCatalog.put(BaseActivity.WEEKLY_PRODUCT_ID, "subs", "$1.99");
        StoreCatalog.put(BaseActivity.MONTHLY_PRODUCT_ID, "subs", "$4.99");
        StoreCatalog.put(BaseActivity.YEARLY_PRODUCT_ID, "subs", "$29.99");
        StoreCatalog.put(BaseActivity.LIFETIME_PRODUCT_ID, "inapp", "$59.99");
        AccessAllFeaturesActivity activity = open();
        assertEquals("$1.99 / week", text(activity, R.id.tvWeeklyPrice));
        assertEquals("$4.99 / month", text(activity, R.id.tvMonthlyPrice));
        assertEquals("$29.99 / year", text(activity, R.id.tvYearlyPrice));
        // The stub gives an "inapp" product no subscription offer, so no formatted price reaches
        // the lifetime row and the expected text is the fallback followed by the unit.
        assertEquals("Price not available / lifetime access", text(activity, R.id.tvLifetimePrice));
    }

    @Test
    public void anEmptyStoreLeavesThePricesAsLaidOut() {
        AccessAllFeaturesActivity activity = open();
        // With nothing in the catalog the stub still answers OK, with an empty list, so the price
        // rows keep the price_loading text from the layout.
        assertTrue(activity.getProductDetailsList().isEmpty());
        assertEquals(activity.getString(R.string.price_loading), text(activity, R.id.tvWeeklyPrice));
    }

    @Test
    public void tappingARowHighlightsOnlyThatRow() {
        AccessAllFeaturesActivity activity = open();
        int orange = ContextCompat.getColor(activity, R.color.orangeA01);
        int gray = ContextCompat.getColor(activity, R.color.grayA02);
        int[][] rows = {
                {R.id.llPerWeek, R.id.tvWeeklyTitle, R.id.imgCheckWeekly},
                {R.id.llPerMonth, R.id.tvMonthlyTitle, R.id.imgCheckMonthly},
                {R.id.llPerYear, R.id.tvYearlyTitle, R.id.imgCheckYearly},
                {R.id.llLifetime, R.id.tvLifetimeTitle, R.id.imgCheckLifetime}};
        String[] ids = {BaseActivity.WEEKLY_PRODUCT_ID, BaseActivity.MONTHLY_PRODUCT_ID,
                BaseActivity.YEARLY_PRODUCT_ID, BaseActivity.LIFETIME_PRODUCT_ID};
        // Rows are tapped out of order and, after each tap, all four are checked: the tapped row
        // orange with its check visible, every other row gray with its check GONE, so rows 1 to 3
        // are each seen selected and later deselected.
        for (int tapped : new int[]{2, 3, 1, 0}) {
            activity.findViewById(rows[tapped][0]).performClick();
            for (int row = 0; row < rows.length; row++) {
                int color = row == tapped ? orange : gray;
                assertEquals(color, activity.findViewById(rows[row][0]).getBackgroundTintList().getDefaultColor());
                assertEquals(color, ((TextView) activity.findViewById(rows[row][1])).getCurrentTextColor());
                assertEquals(row == tapped ? View.VISIBLE : View.GONE, activity.findViewById(rows[row][2]).getVisibility());
            }
            assertEquals(ids[tapped], activity.selectedProductId);
        }
    }

    @Test
    public void continueBuysTheChosenPlanAndTheStoreAnswersUnpaid() {
        StoreCatalog.put(BaseActivity.WEEKLY_PRODUCT_ID, "subs", "$1.99");
        StoreCatalog.put(BaseActivity.LIFETIME_PRODUCT_ID, "inapp", "$59.99");
        AccessAllFeaturesActivity activity = open();
        View continueButton = activity.findViewById(R.id.btnContinue);

        // With the plan selected on opening, the press launches the stub's billing flow; its code
        // 3, BILLING_UNAVAILABLE, is logged once under "BillingFlow response" and no toast
        // appears.
        continueButton.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("BillingFlow response").size());
        assertEquals("3", ShadowLog.getLogsForTag("BillingFlow response").get(0).msg);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Monthly has no catalog entry, so this press shows the failure toast and logs no billing
        // response.
        activity.findViewById(R.id.llPerMonth).performClick();
        continueButton.performClick();
        assertEquals("Unable to proceed with purchase. Try again later.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.llLifetime).performClick();
        continueButton.performClick();
        // The lifetime "inapp" product also launches a flow, giving the second entry.
        assertEquals(2, ShadowLog.getLogsForTag("BillingFlow response").size());
    }

    @Test
    public void closeAndBackLeadHome() {
        for (boolean backKey : new boolean[]{false, true}) {
            AccessAllFeaturesActivity activity = open();
            if (backKey) {
                activity.onBackPressed();
            } else {
                activity.findViewById(R.id.imgBack).performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // getFlags() is compared whole, so the intent must carry exactly these two flags and
            // no others.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
            assertTrue(activity.isFinishing());
        }
    }
}
