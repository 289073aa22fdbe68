/*
 * Wraps a coroutine continuation so that it reports a supplied context. getContext returns that
 * context, while resumeWith forwards each result unchanged to the wrapped continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

final public class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    public final CoroutineContext context;
    public final Continuation<T> delegate;

    public ContinuationWrapper(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // The delegate is exposed as the caller frame only when it is itself a stack frame;
        // otherwise null ends the frame chain.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
