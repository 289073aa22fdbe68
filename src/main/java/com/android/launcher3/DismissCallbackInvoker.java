/*
 * No-argument function that calls the stored callback with false and returns Unit, so a
 * one-argument Boolean callback can stand where a zero-argument function is expected.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissCallbackInvoker extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;

    public DismissCallbackInvoker(Function1<? super Boolean, Unit> callback) {
        super(0);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
