/*
 * Zero-argument function object that calls the wrapped one-argument callback with false and
 * returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FalseCallbackLambda extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $callback;

    public FalseCallbackLambda(Function1<? super Boolean, Unit> function1) {
        // Arity zero matches Function0.
        super(0);
        this.$callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(false);
        return Unit.INSTANCE;
    }
}
