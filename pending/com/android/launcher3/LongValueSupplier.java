/*
 * Zero-argument function that, on each call, reads the wrapped state's current value and returns a
 * new Vec2 built from its packed value.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;

public final class LongValueSupplier extends Lambda implements Function0 {
    public final IconListState<Vec2> valueState;
    public LongValueSupplier(State iconListState) {
        super(0);
        // The cast fails if the state is not an IconListState.
        this.valueState = (IconListState<Vec2>) iconListState;
    }

    @Override
    public final Object invoke() {
        return new Vec2(this.valueState.getValue().packedValue);
    }
}
