/*
 * One-argument lambda that requires a non-null Density receiver and returns a new Vec2 wrapping
 * the packed value sizeState currently supplies.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MagnifierSizeFunction extends Lambda implements Function1 {
    public final Function0<Vec2> sizeState;

    public MagnifierSizeFunction(Function0<Vec2> sizeState) {
        super(1);
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object o) {
        KotlinIntrinsics.checkNotNullParameter((Density) o, "$this$magnifier");
        // sizeState is invoked on every call, so each result reflects its latest value.
        long l = sizeState.invoke().packedValue;
        return new Vec2(l);
    }
}
