/*
 * Zero-argument function that returns null each time it is invoked. It is exposed through the
 * shared INSTANCE so one object covers every use.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullObjectSupplier extends com.android.launcher3.Lambda<Object> implements com.android.launcher3.Function0<Object> {
    public static final com.android.launcher3.NullObjectSupplier INSTANCE = new com.android.launcher3.NullObjectSupplier();

    public NullObjectSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
