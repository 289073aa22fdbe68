/*
 * A shared stateless factory lambda; each invoke returns a new ItemList built with argument 0, so
 * two calls never return the same list.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroArgFactory extends Lambda implements Function0 {
    public static final ZeroArgFactory INSTANCE;

    static {
        INSTANCE = new ZeroArgFactory();
    }

    public ZeroArgFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ItemList(0);
    }
}
