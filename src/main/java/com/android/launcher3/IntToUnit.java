/*
 * Shared one-argument function that casts its argument to Number, reads and discards its int
 * value, and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntToUnit extends Lambda implements Function1 {
    public static final IntToUnit INSTANCE = new IntToUnit();

    public IntToUnit() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
