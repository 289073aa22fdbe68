/*
 * Minimal CoroutineScope that only exposes the context it was built with. Cancellation and
 * dispatch for anything launched in it come from that context's elements, and toString prints the
 * context.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext context) {
        super();
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
