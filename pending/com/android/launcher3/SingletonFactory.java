/*
 * Zero-argument function whose shared INSTANCE builds a new SingletonValue on every invoke call.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda implements Function0 {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public SingletonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SingletonValue();
    }
}
