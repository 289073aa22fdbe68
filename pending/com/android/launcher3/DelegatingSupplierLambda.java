/*
 * Adapts a ValueSource to a zero-argument Kotlin function, so each invocation calls compute()
 * afresh and returns its result without caching.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingSupplierLambda extends Lambda implements Function0 {
    public final ValueSource delegate;

    public DelegatingSupplierLambda(ValueSource delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return delegate.compute();
    }
}
