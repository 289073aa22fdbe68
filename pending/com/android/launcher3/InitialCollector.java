/*
 * A flow that emits the single value CollectState.START to each collector and then completes.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class InitialCollector implements Flow3 {
    public final Object initialState = CollectState.START;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object = flowCollector.emit(this.initialState, continuation);
        // If emit suspends, the suspension marker is returned so the caller resumes later;
        // otherwise Unit is returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
