/*
 * A shared stateless lambda whose invoke always returns 200, boxed as an Integer through the
 * Object return type.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwoHundredSupplier extends Lambda implements Function0 {
    public static final TwoHundredSupplier INSTANCE;

    static {
        INSTANCE = new TwoHundredSupplier();
    }

    public TwoHundredSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 200;
    }
}
