package app.notify.update;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import app.update.BillingManager;

/**
 * Asks the billing client for the details of the config's products, and hands the loaded product
 * ids to the manager's callback when it has one.
 */
public class BillingQuery {

    public final BillingClient client;
    public final BillingManager manager;

    public BillingQuery(BillingClient client, BillingManager manager) {
        this.client = client;
        this.manager = manager;
    }

    /** type is "inapp" or "subs"; nothing is asked while the client is not connected. */
    public void query(String type, ArrayList<String> skus, boolean reportEmpty) {
        if (!client.isReady()) return;
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(new ArrayList<>(skus)).build(), (result, details) -> {
            ArrayList<String> loaded = new ArrayList<>();
            if (details != null) for (int i = 0; i < details.size(); i++) loaded.add(details.get(i).getSku());
            if (manager.callback != null && (reportEmpty || !loaded.isEmpty())) {
                manager.activity.runOnUiThread(() -> manager.callback.onSkuDetailsLoaded(loaded));
            }
        });
    }
}
