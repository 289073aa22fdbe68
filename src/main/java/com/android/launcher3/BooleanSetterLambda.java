/*
 * Boolean callback: true writes true into the held state, while false leaves the state alone and
 * calls the stored callback with true; both paths return Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanSetterLambda extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;
    public final MutableValue<Boolean> state;

    public BooleanSetterLambda(MutableValue<Boolean> mutableValue, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.state = mutableValue;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValue<Boolean> mutableValue = this.state;
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        if (((Boolean) obj).booleanValue()) {
            mutableValue.set(Boolean.TRUE);
        } else {
            this.callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
