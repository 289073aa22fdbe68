/*
 * Adapts a CollectAction into a ValueCollector, so each emitted value is passed with its
 * continuation to the delegate, and two emitters are equal when they wrap equal functions.
 */
package com.android.launcher3;

public final class FlowEmitter implements ValueCollector, FunctionHolder {
    public final BinaryFunction delegate;

    public FlowEmitter(CollectAction action) {
        this.delegate = action;
    }

    @Override
    public final TypedFunction<?> getFunction() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueCollector) || !(obj instanceof FunctionHolder)) {
            return false;
        }
        // Any object that is both a ValueCollector and a FunctionHolder can be equal, not only a
        // FlowEmitter.
        return EqualityUtils.areEqual(this.delegate, ((FunctionHolder) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        Object invoke = this.delegate.invoke(obj, continuation);
        // Passes the suspension marker through so the caller can suspend, and replaces any other
        // result with UnitValue.INSTANCE.
        return invoke == CoroutineState.COROUTINE_SUSPENDED ? invoke : UnitValue.INSTANCE;
    }
}
