/*
 * Wraps a block in a coroutine that is prepared but not running when constructed. The block starts
 * only when onStart resumes the stored continuation through its interceptor. If that resume
 * throws, the coroutine is first completed with the failure and the exception then propagates to
 * the caller.
 */
package com.android.launcher3;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyCoroutineTask extends AbstractCoroutine {
    public final Continuation<Unit> continuation;

    public LazyCoroutineTask(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        // The continuation is built once from this coroutine, passed twice, and the block, and
        // kept for onStart to resume.
        this.continuation = CoroutineHelpers.createCoroutine(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation<Unit> continuation = this.continuation;
        try {
            // Resuming with Unit is what starts the block, and interception first routes that
            // resume through the context's interceptor.
            DispatchedResume.resumeCancellableWith(CoroutineHelpers.intercepted(continuation), Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            // Complete this coroutine with the failure before rethrowing it
            resumeWith(CoroutineHelpers.createFailure(e));
            throw e;
        }
    }
}
