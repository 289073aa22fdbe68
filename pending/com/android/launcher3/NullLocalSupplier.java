/*
 * Function0 singleton whose invoke yields null on every call. Reuse INSTANCE rather than creating
 * new copies.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLocalSupplier extends com.android.launcher3.Lambda implements com.android.launcher3.Function0 {
    public static final com.android.launcher3.NullLocalSupplier INSTANCE = new com.android.launcher3.NullLocalSupplier();

    public NullLocalSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
