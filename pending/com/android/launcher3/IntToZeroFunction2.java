/*
 * A single-argument function, shared through INSTANCE, that always returns 0.
 */
package com.android.launcher3;

public final class IntToZeroFunction2 extends BaseLambda implements SingleArgFunction {
    public static final IntToZeroFunction2 INSTANCE = new IntToZeroFunction2();

    public IntToZeroFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument must still be a Number, or the cast above throws before 0 is returned.
        return 0;
    }
}
