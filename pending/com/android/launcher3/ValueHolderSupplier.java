/*
 * Supplier that returns a new Compose ValueHolder on every get; the nested class keeps one shared
 * supplier.
 */
package com.android.launcher3;

import androidx.compose.runtime.ValueHolder;

public final class ValueHolderSupplier implements ObjectSupplier {

    @Override
    public final Object get() {
        return new ValueHolder();
    }

    public static final class InstanceHolder {
        public static final ValueHolderSupplier INSTANCE = new ValueHolderSupplier();
    }
}
