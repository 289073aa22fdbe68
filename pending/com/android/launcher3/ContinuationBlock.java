/*
 * Connects a completion callback to a cancellable coroutine continuation. When invoked, it reads
 * the stored result state. If the continuation is still active, it either resumes the continuation
 * with the stored failure's cause or runs the stored block on the recovered value, using the
 * continuation's select instance.
 */
package com.android.launcher3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContinuationBlock<T, R> extends BaseContinuation {
    public final Function2<T, Continuation<? super R>, Object> block;
    public final CancellableContinuation<R> continuation;

    public ContinuationBlock(CancellableContinuation<? super R> cancellableContinuation,
                                    Function2<? super T, ? super Continuation<? super R>, ? extends Object> function2) {
        this.continuation = (CancellableContinuation<R>) cancellableContinuation;
        this.block = (Function2<T, Continuation<? super R>, Object>) function2;
    }

    @Override public final Object invoke(Object obj) {
        resumeWithException((Throwable) obj);
        return (Object) Unit.INSTANCE;
    }

    @Override public final void resumeWithException(Throwable th) {
        CancellableContinuation<R> cancellableContinuation = this.continuation;
        // An inactive continuation, one already resumed or cancelled, is left alone, so a late
        // callback has no effect.
        if (cancellableContinuation.isActive()) {
            Object state = getResult().getStateValue();
            // A failed result goes to the continuation as its cause and never reaches the block.
            if (state instanceof CompletedExceptionally) {
                cancellableContinuation.resumeWithException(((CompletedExceptionally) state).cause);
                return;
            }
            FloatPreferenceAccessor.runAndReport(this.block,
                    ExceptionRecovery.recover(state), cancellableContinuation.getSelectInstance());
        }
    }
}
