/*
 * Stateless zero-argument function whose one shared instance always returns EmptyValue.INSTANCE,
 * for use as a default-value supplier.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyValueSupplier extends Lambda implements Function0 {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

    public EmptyValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }
}
