/*
 * Holds snapshot states: intState is static and shared, starting at IntValueHolder(0); boolState
 * is per instance, starting false.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolders {

    public static final MutableStateHolder intState =
            SnapshotStateKt.mutableStateOf(new IntValueHolder(0));
    public final MutableStateHolder boolState = SnapshotStateKt.mutableStateOf(
            Boolean.FALSE);
}
