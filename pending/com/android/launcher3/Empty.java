/*
 * Two-argument Kotlin lambda, shared through a single static instance, that unboxes its integer
 * argument, requires a non-null receiver and returns a new span of 1 on every call.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Empty extends Lambda implements Function2 {
    public static final Empty instance = new Empty();

    public Empty() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object integer) {
        EmptyMarker emptyMarker = (EmptyMarker) o;
        ((Number) integer).intValue();
        // A null first argument throws here, before any span is built.
        Intrinsics.checkNotNullParameter(emptyMarker, "$this$null");
        return new Span(1);
    }
}
