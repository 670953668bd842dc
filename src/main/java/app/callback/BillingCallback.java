/*
 * Callback for billing results: purchase updates arrive as Purchase objects, and product details
 * arrive as plain strings.
 */
package app.callback;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public interface BillingCallback {

    void onPurchasesUpdated(ArrayList<Purchase> purchases);

    void onSkuDetailsLoaded(List<String> details);

}
