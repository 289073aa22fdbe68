/*
 * Continuation base that reports an empty coroutine context and, at construction, rejects a parent
 * continuation whose context is not EmptyCoroutineContext.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends ContinuationImpl {
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public RestrictedContinuation(Continuation<Object> continuation) {
        super(continuation);
        boolean invalidContext = false;
        // A null continuation passes; otherwise the parent context must be the
        // EmptyCoroutineContext instance itself, compared by reference.
        if (continuation != null && (continuation.getContext() == EmptyCoroutineContext.INSTANCE ? 1 : 0) == 0) {
            invalidContext = true;
        }
        if (invalidContext) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
