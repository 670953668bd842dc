/*
 * Shows the plan list kept in a shared holder, lets the user pick a plan, and starts a Play
 * Billing purchase through the billing manager. Results come back through the callback methods.
 * onCreate wires the views and the adapter. onItemClick checks the existing plan flags before it
 * calls startPurchase. onPurchasesUpdated marks matched plans as bought in PremiumStatus and the
 * static AdsPrefs flags, then opens a success dialog. The planName field is shared state: a tap or
 * the first matching purchase sets it, and the dialog reads it. Every exit path returns RESULT_OK
 * with the launching intent.
 */
package engine.app.inapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;


import engine.app.server.v2.Billing;

import app.click.PurchaseAdapter;
import app.dialog.EngineHandler;
import app.notify.prefs.PrefsStore;
import app.update.RestartNowListener;
import app.update.PremiumStatus;
import app.update.BillingManager;
import app.update.RestartLaterListener;
import app.callback.BillingCallback;
import app.callback.ItemActionListener;
import app.server.config.AdsPrefs;
import app.server.config.BillingHolder;

import java.util.ArrayList;
import java.util.List;

public class BillingListActivity extends Activity implements ItemActionListener, View.OnClickListener , BillingCallback {
    public BillingManager billingManager;
    public PremiumStatus premiumStatus;
    /**
     * Holds the same list object as BillingHolder.INSTANCE, so positions reported by the adapter
     * index straight into it.
     */
    public ArrayList<Billing> billingList;
    public ImageView backArrow;
    public Button subscribeButton;
    public TextView continueWithAdsView,descriptionText;
    public PrefsStore inAppManager;
    public PurchaseAdapter billingAdapter;
    /**
     * Plan title shown in the success dialog; set by a list tap or by the first purchase that
     * matches a plan.
     */
    public String planName;
    public ImageView purchasedBillingIcon;
    /**
     * Static, so every instance shares it; onCreate sets it before the package checks below and
     * before it is passed to the adapter.
     */
    public static String appPackage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(LayoutIds.billing_list_layout);
        appPackage = BillingListActivity.this.getPackageName();
        if (getIntent() != null) {
            boolean isShowBackArrow = getIntent().getBooleanExtra("isShowBackArrow", false);
        }

        inAppManager = new PrefsStore(BillingListActivity.this);
        premiumStatus = new PremiumStatus(BillingListActivity.this);

        System.out.println("InAppBillingHandler.setPurchaseData biling mlist "+BillingHolder.INSTANCE.billingList);
        // Assignment copies only the reference, so later changes to the holder's list show up here
        // and in the adapter.
        billingList = BillingHolder.INSTANCE.billingList;
        descriptionText = findViewById(ViewIds.tv_description);
        backArrow = findViewById(ViewIds.iv_back);
        purchasedBillingIcon = findViewById(ViewIds.purchased_billing_icon);
        // Passing this as the callback routes onSkuDetailsLoaded and onPurchasesUpdated to this
        // activity.
        billingManager = new BillingManager(BillingListActivity.this,this);

        subscribeButton =  findViewById(ViewIds.subs_now);
        continueWithAdsView =  findViewById(ViewIds.conti_with_ads);
        // OR-ing in the underline flag keeps the view's existing paint flags and adds the
        // underline.
        continueWithAdsView.setPaintFlags(continueWithAdsView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The package name decides whether the purchased icon is shown: some substring matches
        // show it, and another group of names hides it.
        if (appPackage != null && (appPackage.contains("acmesoft") || appPackage.contains("acme"))) {
            purchasedBillingIcon.setVisibility(View.VISIBLE);
        } else if (appPackage != null && appPackage.contains("zenith") || appPackage.equalsIgnoreCase("com.sample.filesender") || appPackage.equalsIgnoreCase("org.devicefinder") || appPackage.equalsIgnoreCase("com.sample.netmeter") || appPackage.equalsIgnoreCase("com.zenith.codereader")) {
            purchasedBillingIcon.setVisibility(View.GONE);
        }
        // Already-purchased users get a back arrow instead of the subscribe button, and the
        // continue text is hidden.
        if(AdsPrefs.isPurchased(BillingListActivity.this)){
            continueWithAdsView.setText(getResources().getString(StringIds.continuet));
            // INVISIBLE keeps the view's layout space, unlike GONE, so the rest of the screen does
            // not shift.
            continueWithAdsView.setVisibility(View.INVISIBLE);
            backArrow.setVisibility(View.VISIBLE);
            subscribeButton.setVisibility(View.GONE);
            // listed packages show the pro icon
            if (appPackage != null && (appPackage.contains("acmesoft") || appPackage.contains("acme") || appPackage.contains("zenith") || appPackage.equalsIgnoreCase("com.sample.filesender") || appPackage.equalsIgnoreCase("org.devicefinder") || appPackage.equalsIgnoreCase("com.sample.netmeter") || appPackage.equalsIgnoreCase("com.zenith.codereader") || appPackage.contains("orbitlabs"))) {
                // The pro badge is applied as the view's background, not its image source.
                purchasedBillingIcon.setBackground(ContextCompat.getDrawable(BillingListActivity.this, DrawableRes.ic_pro_icon_purchase));
                purchasedBillingIcon.setVisibility(View.VISIBLE);
            }

        } else{
            // Users who have not purchased see the continue-with-ads link, which closes the screen
            // through onClick.
            continueWithAdsView.setText(getResources().getString(StringIds.continue_with_ads));
            continueWithAdsView.setVisibility(View.VISIBLE);
        }


        subscribeButton.setOnClickListener(this);
        continueWithAdsView.setOnClickListener(this);
        backArrow.setOnClickListener(this);

        RecyclerView recyclerView = findViewById(ViewIds.mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BillingListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // With a null or empty list, no adapter is attached, so the list stays blank and the
        // description keeps its layout text.
        if (billingList != null && billingList.size() > 0) {
            billingAdapter = new PurchaseAdapter(BillingListActivity.this, billingList,appPackage,this);
            recyclerView.setAdapter(billingAdapter);

            // The header description comes from the first plan in the adapter's list; a null
            // description leaves the layout text unchanged.
            if(billingAdapter.listItem.get(0).description != null){
                descriptionText.setText(billingAdapter.listItem.get(0).description) ;
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Sets the result and finishes before super handles the back press, so the caller always
        // receives RESULT_OK.
        closeWithResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The subscribe button only shows a hint; a purchase starts only from a tap on a list
        // item.
        if (id == ViewIds.subs_now) {
            Toast.makeText(BillingListActivity.this, getResources().getString(StringIds.tap_on_select_plans), Toast.LENGTH_SHORT).show();
        } else if (id == ViewIds.conti_with_ads) {
            closeWithResult();
        } else if (id == ViewIds.iv_back) {
            closeWithResult();
        }
    }

    @Override
    public void onSkuDetailsLoaded(List<String> skuDetails) {
        // Clears the purchased flag for every plan type found in the holder's list and copies each
        // cleared value into the matching static AdsPrefs flag. For example, a list with "weekly"
        // and "pro" entries clears just those two flags, and a "free" entry matches no case and
        // changes nothing.
        for (int i = 0; i < BillingHolder.INSTANCE.billingList.size(); i++) {
            Billing billing = BillingHolder.INSTANCE.billingList.get(i);
            String type = billing.billingType;

            // A switch on a String throws NullPointerException for null, so every billingType in
            // the list must be non-null.
            switch (type) {
               case "weekly":
                premiumStatus.setWeeklyPurchased(false);
                AdsPrefs.isWeekly = premiumStatus.isWeeklyPurchased();
                break;

                case "monthly":
                premiumStatus.setMonthlyPurchased(false);
                AdsPrefs.isMonthly = premiumStatus.isMonthlyPurchased();
                break;

                case "quarterly":
                premiumStatus.setQuarterlyPurchased(false);
                AdsPrefs.isQuarterly = premiumStatus.isQuarterlyPurchased();
                break;

                case "halfYear":
                premiumStatus.setHalfYearlyPurchased(false);
                AdsPrefs.isHalfYearly = premiumStatus.isHalfYearlyPurchased();
                break;

                case "yearly":
                premiumStatus.setYearlyPurchased(false);
                AdsPrefs.isYearly = premiumStatus.isYearlyPurchased();
                break;

                case "pro":
                premiumStatus.setProPurchased(false);
                AdsPrefs.isPro = premiumStatus.isProPurchased();
                break;
            }
        }
        Log.d("InAppBillingManager", "onPurchasesUpdated: listener ");

    }

    @Override
    public void onPurchasesUpdated(ArrayList<Purchase> purchaseList) {
        for (Purchase purchase : purchaseList) {
            // Only purchases in the PURCHASED state are applied; any other state is skipped
            // entirely.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            ArrayList<String> skus = purchase.getSkus();
            // Each purchase's SKUs are checked against every listed plan. Each plan whose
            // productId matches sets its flag and opens its own success dialog.
            for (Billing billing : BillingHolder.INSTANCE.billingList) {
                String type = billing.billingType;
                // A purchase that did not start here names its plan too.
                if (planName == null && skus.contains(billing.productId)) planName = billing.productTitle;
                switch (type) {
                    case "pro":
                        if (skus.contains(billing.productId)) {
                        premiumStatus.setProPurchased(true);
                        AdsPrefs.isPro = premiumStatus.isProPurchased();
                            showSuccessDialog();
                    }
                        break;
                case "monthly":
                       if (skus.contains(billing.productId)) {
                    premiumStatus.setMonthlyPurchased(true);
                     AdsPrefs.isMonthly = premiumStatus.isMonthlyPurchased();
                    showSuccessDialog();
                    }
                       break;
                   case "quarterly":
                      if (skus.contains(billing.productId)) {
                    premiumStatus.setQuarterlyPurchased(true);
                      AdsPrefs.isQuarterly = premiumStatus.isQuarterlyPurchased();
                     showSuccessDialog();
                 }
                     break;
                case "halfYear":
                      if (skus.contains(billing.productId)) {
                    premiumStatus.setHalfYearlyPurchased(true);
                      AdsPrefs.isHalfYearly = premiumStatus.isHalfYearlyPurchased();
                     showSuccessDialog();
                      }
                      break;
                case "yearly":
                     if (skus.contains(billing.productId)) {
                    premiumStatus.setYearlyPurchased(true);
                      AdsPrefs.isYearly = premiumStatus.isYearlyPurchased();
                     showSuccessDialog();
                    }
                    break;
                    case "weekly":
                            if (skus.contains(billing.productId)) {
                        premiumStatus.setWeeklyPurchased(true);
                              AdsPrefs.isWeekly = premiumStatus.isWeeklyPurchased();
                        showSuccessDialog();
                    }
                        break;

                 }
            }
            // Every SKU of a purchased item goes to a new EngineHandler, including SKUs that match
            // no listed plan.
            for (String skuNew : purchase.getSkus()) {
                EngineHandler engineHandler = new EngineHandler(this);
                engineHandler.handlePurchasedSku(skuNew);
            }
        }
    }


    @Override
    public void onItemClick(View view, int pos) {
        // pos comes from the adapter, which was built on this same list, so the index lines up.
        Billing billing = billingList.get(pos);
        planName = billing.productTitle;
        Log.d("BillingListActivity", "Test onViewClicked...." + billing.billingType);
        // Each tier is blocked by its own flag and by the flags of the tiers treated as higher.
        // For example, a monthly subscriber may still buy quarterly, halfYear or yearly, but a tap
        // on weekly or monthly only shows the toast.
        switch (billing.billingType) {
            case "pro":
                // Pro is blocked only by an existing pro purchase, so a subscriber can still buy
                // it.
                if (AdsPrefs.isPro) {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                } else {
                    startPurchase(billing);
                }
                break;
            case "weekly":
            if (!AdsPrefs.isPro && !AdsPrefs.isYearly && !AdsPrefs.isHalfYearly && !AdsPrefs.isQuarterly && !AdsPrefs.isMonthly && !AdsPrefs.isWeekly) {
                startPurchase(billing);
            }else {
                Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
            }
            break;
            case "monthly":
            if (!AdsPrefs.isPro && !AdsPrefs.isYearly && !AdsPrefs.isHalfYearly && !AdsPrefs.isQuarterly && !AdsPrefs.isMonthly) {
                startPurchase(billing);
            }else {
                Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
            }
            break;
            case "quarterly":
            if (!AdsPrefs.isPro && !AdsPrefs.isYearly && !AdsPrefs.isHalfYearly && !AdsPrefs.isQuarterly) {
                startPurchase(billing);
            }else {
                Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
            }
            break;
            case "halfYear":
                if (!AdsPrefs.isPro && !AdsPrefs.isYearly && !AdsPrefs.isHalfYearly) {
                startPurchase(billing);
            }else {
                Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
            }
            break;
            case "yearly":
                if (!AdsPrefs.isPro && !AdsPrefs.isYearly) {
                startPurchase(billing);
            }else {
                Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
            }
            break;
            // The "free" tier uses the combined isPurchased check instead of the individual plan
            // flags.
            case "free":
                if (!AdsPrefs.isPurchased(this)) {
                    startPurchase(billing);
                }else {
                    Toast.makeText(this, "You are already a premium member", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onItemAction(View view, String type) {

    }

    /**
     * Returns the launching intent unchanged with RESULT_OK whether or not anything was bought.
     */
    public final void closeWithResult() {
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    public final void startPurchase(Billing billing) {
        // Pro is bought as a one-time in-app product; every other type is bought as a
        // subscription. Each launch carries a single product id.
        if (billing.billingType.equalsIgnoreCase("pro")) {
            ArrayList<String> billingList = new ArrayList<>();
            billingList.add(billing.productId);
            billingManager.launchPurchase(BillingClient.SkuType.INAPP, billingList, false);
        } else {
            ArrayList<String> billingList = new ArrayList<>();
            billingList.add(billing.productId);

            billingManager.launchPurchase(BillingClient.SkuType.SUBS, billingList, false);
        }
    }

    public final void showSuccessDialog() {
        // The dialog uses the BaseTheme style, and the window background is made transparent so
        // only the purchase_ok layout's own drawing shows.
        final Dialog dialog = new Dialog(BillingListActivity.this, StyleIds.BaseTheme);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Setup dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps cannot dismiss it; the user must pick
        // one of the two restart buttons.
        dialog.setCancelable(false);
        dialog.setContentView(LayoutIds.purchase_ok);

        TextView tvHeader = dialog.findViewById(ViewIds.tv_header);
        TextView tvDescription = dialog.findViewById(ViewIds.tv_description);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BillingListActivity.this);
        // Falls back to an empty string when the key is absent, so the contains and replace calls
        // below never see null.
        String appName = preferences.getString("_appName_3","");

        // Removes every '#' from the stored name before it is displayed.
        if (appName.contains("#")){
            appName = appName.replace("#","");
        }

        // Html.fromHtml turns the b tags into bold spans, so the app name is rendered bold in the
        // header.
        String userName = "<b>"+appName+"</b>"+" User,";
        tvHeader.setText(Html.fromHtml(userName));
        // planName is concatenated as-is, so whatever onItemClick or onPurchasesUpdated last
        // stored appears in bold here.
        String descText = "You have been upgraded to <b>"+planName+"</b> successfully.";

        tvDescription.setText(Html.fromHtml(descText));
        LinearLayout llRemind = dialog.findViewById(ViewIds.restartLater);
        LinearLayout tvRateNow = dialog.findViewById(ViewIds.restartNow);

        // The later button gets the dialog as well as the activity; the now button gets only the
        // activity.
        llRemind.setOnClickListener(new RestartLaterListener(BillingListActivity.this,dialog));
        tvRateNow.setOnClickListener(new RestartNowListener(BillingListActivity.this));

        dialog.show();
    }

}
