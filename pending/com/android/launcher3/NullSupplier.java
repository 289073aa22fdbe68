/*
 * Function0 whose invoke always returns null. It is shared as a single INSTANCE wherever a null
 * default is wanted.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends com.android.launcher3.Lambda<Object> implements com.android.launcher3.Function0<Object> {
    public static final com.android.launcher3.NullSupplier INSTANCE = new com.android.launcher3.NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
