/*
 * Stores each emitted value in the shared ObjectRef, then throws a LayoutDirectionHelper built
 * from this collector, so emit never returns normally.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ValueCollector implements FlowCollector<Object> {
    public final ObjectRef stateHolder;
    public ValueCollector(ObjectRef objectRef) {
        this.stateHolder = objectRef;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        this.stateHolder.element = value;
        throw new LayoutDirectionHelper(this);
    }

}
