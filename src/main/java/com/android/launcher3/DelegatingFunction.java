/*
 * Adapts a Kotlin no-argument Unit function into a Lambda of arity zero; invoke runs the delegate,
 * discards its result and returns Unit.INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DelegatingFunction extends Lambda implements Function0 {
    public final Function0<Unit> delegate;

    public DelegatingFunction(Function0<Unit> delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }
}
