/*
 * A one-argument function that takes a MeasurableChild, rejects null, and returns that child's max
 * intrinsic width for the size fixed at construction, boxed as an Object.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class IntAccessorLambda extends Lambda implements Function1 {
    public final int value;

    public IntAccessorLambda(int i) {
        super(1);
        this.value = i;
    }

    @Override
    public final Object invoke(Object arg) {
        MeasurableChild measurable = (MeasurableChild) arg;
        KotlinIntrinsics.checkNotNullParameter(measurable, "it");
        return measurable.maxIntrinsicWidth(this.value);
    }
}
