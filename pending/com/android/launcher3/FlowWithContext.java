/*
 * Pairs a Flow3 with a FlowContext, narrowing the flow's wildcard element type by an unchecked
 * cast.
 */
package com.android.launcher3;

public final class FlowWithContext<T> {
    public final Flow3<T> flow;
    public final FlowContext context;

    public FlowWithContext(FlowContext context,
                           Flow3<? extends T> flow) {
        this.flow = (Flow3<T>) flow;
        this.context = context;
    }
}
