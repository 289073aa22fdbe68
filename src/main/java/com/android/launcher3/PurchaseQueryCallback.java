package com.android.launcher3;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;
import projekt.launcher.payments.BillingManager;

/**
 * The store's answer to {@code BillingManager.processPurchases}' query of the owned purchases.
 * The purchases it lists go through the same check as those the store hands in
 * ({@code processPurchases} with the list, whose order-id check is the one this is created
 * with); without an answer from the store nothing is decided.
 */
public final class PurchaseQueryCallback implements PurchasesResponseListener {
    public final BillingManager billingManager;
    public final Function1 verifier;

    public PurchaseQueryCallback(BillingManager billingManager, Function1 verifier) {
        this.billingManager = billingManager;
        this.verifier = verifier;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // On any other code nothing is processed, so a failed query is never read as owning
        // nothing.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An empty list still goes through, because OK with no purchases means nothing is
            // owned.
            billingManager.processPurchases(purchases);
        }
    }
}
