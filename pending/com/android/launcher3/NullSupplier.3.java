/*
 * Singleton function with no arguments whose invoke always returns null, used as MotionDefaults'
 * provider default.
 */
package com.android.launcher3;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }
}
