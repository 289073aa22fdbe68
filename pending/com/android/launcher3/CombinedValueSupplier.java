/*
 * Zero-argument function that produces a Vec2. It applies the function held in sourceFlow to key,
 * reads the Vec2 in resultState, and combines their packed values with Vec2.divide.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CombinedValueSupplier extends Lambda implements Function0 {
    public final Density key;
    public final IconListState<Function1<Density, Vec2>> sourceFlow;
    public final Deferred<Vec2> resultState;

    public CombinedValueSupplier(Density density, Deferred deferred, Deferred deferred2) {
        super(0);
        this.key = density;
        // The unchecked cast means a wrong value type surfaces only when invoke reads it.
        this.sourceFlow = (IconListState<Function1<Density, Vec2>>) deferred;
        this.resultState = deferred2;
    }

    /**
     * Reads both values on every call. A non-finite value on either side yields Unspecified
     * instead of calling divide.
     */
    @Override // com.android.launcher3.Function0
    public final Object invoke() {
        long j = this.sourceFlow.getValue().invoke(this.key).packedValue;
        long j2 = this.resultState.getValue().packedValue;
        if (FloatMath.isFinite(j2) && FloatMath.isFinite(j)) {
            // divide receives resultState's packed value first and the sourceFlow result second.
            j = Vec2.divide(j2, j);
        } else {
            j = Vec2.Unspecified;
        }
        return new Vec2(j);
    }
}
