/*
 * Shared one-argument function that casts its argument to Number, reads and discards its float
 * value, and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FloatToUnit extends Lambda implements Function1 {
    public static final FloatToUnit INSTANCE = new FloatToUnit();

    public FloatToUnit() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).floatValue();
        return Unit.INSTANCE;
    }
}
