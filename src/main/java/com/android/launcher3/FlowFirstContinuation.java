package com.android.launcher3;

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
        // Sets the sign bit on label to mark this call as a resume, then reenters first.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.first(null, null, this);
    }
}
