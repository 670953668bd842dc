/*
 * Wraps a Play BillingClient for one activity, and the constructor connects at once, so callers
 * need no separate start step. When setup answers OK, the owned in-app and subscription purchases
 * are fetched, joined and passed to onPurchases as a restore. Purchases that a running purchase
 * flow reports later take the same path, without the restore step. onPurchases sends an
 * acknowledgement for each newly bought purchase, then hands the list to the callback on the UI
 * thread. The ready flag, set by the connection listener, gates launchPurchase.
 */
package app.update;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import app.callback.BillingCallback;

/**
 * The app's purchases on the Play billing client: it connects, reports owned purchases and loaded
 * product details to the callback, starts a purchase flow, and acknowledges what was bought.
 * Without a billing service nothing is bought, and a purchase attempt says so.
 */
public class BillingManager {

    public final Activity activity;
    public final BillingCallback callback;
    public final BillingClient client;
    /**
     * Starts false and becomes true only when setup answers OK; a disconnection sets it back to
     * false, so launchPurchase refuses until a setup has succeeded.
     */
    public boolean ready;

    public BillingManager(Activity activity, BillingCallback callback) {
        this.activity = activity;
        this.callback = callback;
        client = BillingClient.newBuilder(activity).enablePendingPurchases()
                .setListener((result, purchases) -> {
                    // Only an OK result that carries a list goes on, so a cancelled or failed
                    // flow, or a null list, never reaches the callback.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        onPurchases(purchases, false);
                    }
                }).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (ready) {
                    // The owned products of both kinds are reported together, after the plan
                    // flags are reset through onSkuDetailsLoaded.
                    client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (r, inapp) ->
                            client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (r2, subs) -> {
                                // The subscription query runs inside the in-app query's listener,
                                // so both lists are in hand here, with the in-app purchases first
                                // in the joined list.
                                List<Purchase> owned = new ArrayList<>(inapp);
                                owned.addAll(subs);
                                onPurchases(owned, true);
                            }));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                ready = false;
            }
        });
    }

    /**
     * restore is true only for the purchases found at setup. An acknowledgement request goes out
     * for each purchase in state PURCHASED that is not yet acknowledged, and its result is
     * ignored. Purchases in any other state are left alone. With a null callback the
     * acknowledgements are still sent, but nothing is reported.
     */
    void onPurchases(List<Purchase> purchases, boolean restore) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> { });
            }
        }
        if (callback != null) {
            // The callback work is posted to the activity's UI thread, so the callback may touch
            // views.
            activity.runOnUiThread(() -> {
                if (restore) {
                    ArrayList<String> owned = new ArrayList<>();
                    // A purchase can hold several product ids, and all of them are collected: one
                    // in-app purchase of id a plus one subscription of id b give the list [a, b].
                    for (Purchase purchase : purchases) owned.addAll(purchase.getSkus());
                    callback.onSkuDetailsLoaded(owned);
                }
                // The callback gets a copy, so it can keep or change its list without touching the
                // list used above.
                callback.onPurchasesUpdated(new ArrayList<>(purchases));
            });
        }
    }

    /** Starts the purchase flow of the first of these products of type INAPP or SUBS. */
    public void launchPurchase(String type, ArrayList<String> skus, boolean consumable) {
        // Before setup succeeds, or after a disconnection, only a toast is shown and the request
        // is dropped, not queued.
        if (!ready) {
            Toast.makeText(activity, "Purchases are not available now", Toast.LENGTH_SHORT).show();
            return;
        }
        // The product details are fetched first because the flow is built from a SkuDetails
        // object; the type must match the kind of products listed in skus.
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build(), (result, details) -> {
            // A null or empty reply, for example for an id the store does not know, ends in a
            // toast posted to the UI thread; the result code is not read here.
            if (details == null || details.isEmpty()) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "This plan is not available now", Toast.LENGTH_SHORT).show());
                return;
            }
            // Only the first returned entry is bought, so for skus [a, b] with both found, a
            // single flow starts.
            client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
        });
    }
}
