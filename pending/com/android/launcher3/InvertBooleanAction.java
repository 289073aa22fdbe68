/*
 * Zero-argument Kotlin function that reports the opposite of a stored boolean to a callback.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InvertBooleanAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;
    public final boolean value;

    public InvertBooleanAction(BooleanChangeListener listener, boolean value) {
        super(0);
        // The listener is stored as a Function1, so it must implement that interface.
        this.callback = listener;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function1<Boolean, Unit> function1 = this.callback;
        // For example, value true sends false and value false sends true.
        function1.invoke(Boolean.valueOf(!value));
        return Unit.INSTANCE;
    }
}
