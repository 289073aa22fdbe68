package com.android.launcher3;

/**
 * Maps the purchase state that {@code BillingManager.handlePurchaseState} is handed to the state
 * kept in {@code App.purchaseState}. The first commit doesn't hold the mapping, and every state
 * handed in is a hidden number (see {@link Strings}), so the state is kept as it comes.
 */
public final class PurchaseStateMapper {

    private PurchaseStateMapper() {
    }

    public static int map(int state) {
        // The state is stored as handed in: 1 stays 1.
        return state;
    }
}
