/*
 * Adapts a ValueCallback to a one-argument Kotlin function: each invoke rejects a null value,
 * passes the value to the callback's accept method, and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ValueCallbackLambda extends Lambda implements Function1 {
    public final ValueCallback callback;

    public ValueCallbackLambda(ValueCallback valueCallback) {
        super(1);
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.callback.accept(obj);
        return Unit.INSTANCE;
    }
}
