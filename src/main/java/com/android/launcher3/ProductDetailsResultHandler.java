package com.android.launcher3;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import projekt.launcher.payments.BillingManager;

/**
 * The store's answer to the Plus product query ({@code ProductQueryLambda}): with the product's
 * details the store's purchase screen is started over the activity; without them (no store, an
 * error) nothing happens.
 */
public final class ProductDetailsResultHandler implements ProductDetailsResponseListener {
    public final BillingManager billingManager;
    public final Activity activity;

    public ProductDetailsResultHandler(BillingManager billingManager, Activity activity) {
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        // Response code 0 is BillingResponseCode.OK. Any other code, or an empty list, starts
        // nothing and shows the user nothing.
        if (result.getResponseCode() != 0 || details.isEmpty()) {
            return;
        }
        // Only the first product's details are used; any further ones are ignored.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details.get(0))
                                .build()))
                .build();
        // The store's screen is hosted by this activity. The purchase itself is reported through
        // the billing client's purchase listener, not here.
        billingManager.billingClient.launchBillingFlow(activity, params);
    }
}
