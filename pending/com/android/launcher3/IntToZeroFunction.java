/*
 * A one-argument function object whose invoke casts its argument to Number and returns Integer 0;
 * super(1) gives the arity.
 */
package com.android.launcher3;

public final class IntToZeroFunction extends ArityLambda implements SingleArgFunction {
    public static final IntToZeroFunction INSTANCE = new IntToZeroFunction();

    public IntToZeroFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Integer.valueOf(0);
    }
}
