/*
 * Zero-argument Kotlin function that, on each invocation, calls the wrapped one-argument callback
 * with false and returns Unit.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanFalseCallback extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> cb;

    public BooleanFalseCallback(Function1<? super Boolean, Unit> callback) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.cb = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        Function1<Boolean, Unit> callback = cb;
        callback.invoke(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
