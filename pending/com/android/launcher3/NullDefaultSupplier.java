/*
 * Zero-argument function whose invoke always returns null. Its shared INSTANCE serves wherever a
 * null-producing Function0 is needed.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullDefaultSupplier extends com.android.launcher3.Lambda<Object> implements com.android.launcher3.Function0<Object> {
    public static final com.android.launcher3.NullDefaultSupplier INSTANCE = new com.android.launcher3.NullDefaultSupplier();

    public NullDefaultSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
