/*
 * Holds a shared provider whose default value comes from NullSupplier, so null.
 */
package com.android.launcher3;

public final class MotionDefaults {
    public static final Provider defaultMotionSpec = Providers.of(NullSupplier.INSTANCE);
}
