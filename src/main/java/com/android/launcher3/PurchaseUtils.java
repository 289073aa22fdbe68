/*
 * Each method returns the current value of the Compose state it is given. A read made during
 * composition subscribes the caller to later changes of that state.
 */
package com.android.launcher3;

import androidx.compose.runtime.State;

/** Reads the Plus states that {@link PurchaseOrRateLambda} decides on. */
public final class PurchaseUtils {

    private PurchaseUtils() {
    }

    public static boolean isPaid(State<Boolean> isPaid) {
        return isPaid.getValue();
    }

    public static boolean isInstalled(State<Boolean> isInstalled) {
        return isInstalled.getValue();
    }

    public static boolean canRate(State<Boolean> canRate) {
        return canRate.getValue();
    }
}
