/*
 * Drives the plan screen under Robolectric with two plans parsed from a config in the set-up step.
 * It checks the listed rows, the way out without paying, a purchase attempt with no billing
 * service, and a finished yearly purchase. The purchase test sets the static AdsPrefs.isYearly
 * flag, so the tear-down clears it before the next test runs.
 */
package com.zennolin.jalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.resources.ViewIds;
import app.server.config.AdsPrefs;
import app.server.config.ConfigLoader;
import app.update.PremiumStatus;
import engine.app.inapp.BillingListActivity;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void plansFromTheConfig() {
        // Starts Picasso's provider under its authority before any screen is built, so the image
        // library can run while rows are bound.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zennolin.jalnetor.com.squareup.picasso");
        // Two billing plans in config order: weekly w1 at $1, the only entry with a description,
        // then yearly y1 at $9 with none. The last argument is null.
        new ConfigLoader().parseMasterData(app, "{\"billing\":["
                + "{\"billing_type\":\"weekly\",\"product_id\":\"w1\",\"product_title\":\"Week\",\"product_subtitle\":\"7 days\",\"product_price\":\"$1\",\"description\":\"No ads\"},"
                + "{\"billing_type\":\"yearly\",\"product_id\":\"y1\",\"product_title\":\"Year\",\"product_subtitle\":\"365 days\",\"product_price\":\"$9\"}]}", null);
    }

    @After
    public void unpaidAgain() {
        // isYearly is static and outlives the test. The purchase test sets it to true, and leaving
        // it set would count the next test's user as paid.
        AdsPrefs.isYearly = false;
    }

    /**
     * Builds a fresh row that is not attached to the list. It creates a holder of view type 0 and
     * binds it to the given position, so its texts, icons, alpha and click handler come from the
     * adapter's current state, not from what the RecyclerView laid out.
     */
    static View row(BillingListActivity screen, int position) {
        RecyclerView list = screen.findViewById(ViewIds.mRecyclerView);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void listsTheConfigPlansAndContinueWithAdsReturns() {
        BillingListActivity screen = Robolectric.buildActivity(BillingListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.mRecyclerView);
        // Position 1 is the yearly plan because rows follow config order. The description text
        // matches the weekly entry, the only one that has one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Year", ((TextView) row(screen, 1).findViewById(ViewIds.tv_pro_title)).getText().toString());
        assertEquals("$9", ((TextView) row(screen, 1).findViewById(ViewIds.tv_price_pro)).getText().toString());
        assertEquals("No ads", ((TextView) screen.findViewById(ViewIds.tv_description)).getText().toString());

        // Continuing with ads must end the screen with RESULT_OK, without any purchase.
        screen.findViewById(ViewIds.conti_with_ads).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buyingWithoutABillingServiceLeavesTheUserUnpaid() {
        BillingListActivity screen = Robolectric.buildActivity(BillingListActivity.class).setup().get();
        // No billing connection exists in the test, so a click on the yearly row ends in a toast,
        // leaves the user unpaid and keeps the screen open.
        row(screen, 1).findViewById(ViewIds.rl_parentPro).performClick();
        assertEquals("Purchases are not available now", ShadowToast.getTextOfLatestToast());
        assertFalse(AdsPrefs.isPurchased(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPurchaseStylesTheOwnedAndLowerPlansAndOffersARestart() throws Exception {
        BillingListActivity screen = Robolectric.buildActivity(BillingListActivity.class).setup().get();
        // A purchase record for y1 with purchaseState 0 that is already acknowledged; the
        // signature is empty.
        Purchase bought = new Purchase("{\"productId\":\"y1\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "");
        // Hands the purchase to the screen as if the billing client had reported it.
        screen.onPurchasesUpdated(new ArrayList<>(Collections.singletonList(bought)));

        // Both the in-memory flag and the stored status read through PremiumStatus must show the
        // yearly plan.
        assertTrue(AdsPrefs.isYearly);
        assertTrue(new PremiumStatus(screen).isYearlyPurchased());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The dialog's text names the plan that was bought.
        assertTrue(((TextView) done.findViewById(ViewIds.tv_description)).getText().toString().contains("Year"));
        // The bought row shows its purchased icon. The weekly row at position 0, a lower plan than
        // the yearly one, is dimmed to exactly 0.5, since the delta is 0.
        assertEquals(View.VISIBLE, row(screen, 1).findViewById(ViewIds.iv_purchased_icon).getVisibility());
        assertEquals(0.5f, row(screen, 0).findViewById(ViewIds.rl_parentPro).getAlpha(), 0f);
    }
}
