package com.android.launcher3;

import androidx.compose.runtime.State;

/** Reads the states that {@link VerificationResultContent} picks its title by. */
public final class StateReader {

    private StateReader() {
    }

    /**
     * Reading a State inside a composition makes that composition recompose when the value
     * changes. A null value throws on unboxing.
     */
    public static boolean read(State<Boolean> isVerifying) {
        return isVerifying.getValue();
    }

    public static boolean hasFailed(State<Boolean> hasFailed) {
        return hasFailed.getValue();
    }

    public static boolean isPurchased(State<Boolean> isPurchased) {
        return isPurchased.getValue();
    }
}
