/*
 * Shared stateless supplier that returns the boxed integer 30 whenever it is invoked; INSTANCE
 * avoids creating new copies.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DurationProvider extends Lambda implements Function0 {
    public static final DurationProvider INSTANCE = new DurationProvider();

    public DurationProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 30;
    }
}
