/*
 * Adapts a one-argument callback into a no-argument function that passes true to it on each
 * invocation and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrueCallbackLambda extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;

    public TrueCallbackLambda(Function1<? super Boolean, Unit> function1) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
