package com.android.launcher3;

/**
 * The purchase-check server's answer to {@code BillingManager.BillingValidationApi}: the state it
 * gives the purchase, which {@link PurchaseCallback} compares with the purchased state.
 */
public final class ValidationResponse {
    private int purchaseState;

    public int getPurchaseState() {
        return purchaseState;
    }
}
