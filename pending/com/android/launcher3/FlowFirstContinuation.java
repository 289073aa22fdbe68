/*
 * Holds the state of a suspended first call on a flow. Its fields keep the collector, downstream
 * collector, sink and last result across the suspension, and invokeSuspend resumes first with this
 * same object.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FlowFirstContinuation<T> extends ContinuationImpl {
    public Function2 collector;
    public DownstreamCollector downstreamCollector;
    public FlowSink flowSink;
    public Object result;

    public int label;

    public FlowFirstContinuation(Continuation<? super FlowFirstContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so first carries on from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.first(null, null, this);
    }
}
