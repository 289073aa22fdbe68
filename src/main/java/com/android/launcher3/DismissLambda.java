/*
 * Zero-argument function wrapping a one-argument Boolean callback; each invocation calls the
 * stored callback with false and returns Unit.INSTANCE.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;

    public DismissLambda(Function1<? super Boolean, Unit> unaryFunction) {
        super(0);
        // The wildcard-typed parameter is cast to Function1<Boolean, Unit> so invoke can pass
        // Boolean.FALSE directly.
        this.callback = (Function1<Boolean, Unit>) unaryFunction;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
