/*
 * Continuation object that carries the result and state of a suspended flow-first call, so the
 * call can pick up again when it resumes.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(
        c = "kotlinx.coroutines.flow.FlowKt__ReduceKt",
        f = "Reduce.kt",
        l = {183},
        m = "first"
)
public final class FirstContinuation<T> extends ContinuationImpl {

    public Object result;

    public int label;

    public CollectorState collector;

    public FlowRef flow;
    public FirstContinuation(
            Continuation<? super FirstContinuation> completion) {
        super((Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells first that it is being resumed with this continuation, so it
        // reuses this object rather than making a new one.
        label |= Integer.MIN_VALUE;
        return FlowKt.first( null, this);
    }
}
