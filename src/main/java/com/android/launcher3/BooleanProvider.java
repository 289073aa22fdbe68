package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that always returns the boolean captured at construction, boxed as an
 * Object.
 */
public final class BooleanProvider extends Lambda implements Function0 {
    public final boolean value;

    public BooleanProvider(boolean value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
