/*
 * Static helpers that unwrap three Compose Boolean states (loading, results, error) into plain
 * booleans, each returning the state's current value.
 */
package com.android.launcher3;

import androidx.compose.runtime.State;

/** Reads the states that {@link RetryButtonContent} picks its label by. */
public final class RetryButtonStates {

    private RetryButtonStates() {
    }

    public static boolean readLoadingState(State<Boolean> loadingState) {
        return loadingState.getValue();
    }

    public static boolean readHasResults(State<Boolean> hasResults) {
        return hasResults.getValue();
    }

    public static boolean readHasError(State<Boolean> hasError) {
        return hasError.getValue();
    }
}
