/*
 * A layout element that, on each timed measure pass, publishes a new constraints value to a state
 * flow, measures the given state at that time, and lays out at the measured width and height.
 * Collectors read that flow through collect, while the intrinsic-index queries and all delegate to
 * shared defaults with this element passed along.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.LayoutElement;
import androidx.compose.ui.Modifier;

public final class TimedFlowOperator implements LayoutElement, ConstraintsSource {
    /**
     * Seeded with a value built from the initial defaults, so a collector has something to read
     * before the first measure pass.
     */
    public final kotlinx.coroutines.flow.VUqUg8Te8EAnv2ZAjV stateFlow = DiscardResultContinuation.newStateFlow(new ConstraintsValue(ConstraintsDefaults.INITIAL));

    @Override
    public final Object collect(SuspendCallback collector) {
        // Passes the collector to awaitFirst over a wrapped view of the state flow.
        return FlowOperations.awaitFirst(new FlowWrapper(stateFlow), collector);
    }

    @Override
    public final Modifier combineWith(Modifier other) {
        return ModifierDefaults.combine(this, other);
    }

    @Override
    public final int firstIndexOf(LayoutDirectionScope scope, MeasurableItem measurable, int i) {
        return LayoutDefaults.firstIndexOf(this, scope, measurable, i);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A null operation fails here; folding this single element is one call with the initial
        // value and this element.
        NullChecks.checkParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final int lastIndexOf(LayoutDirectionScope scope, MeasurableItem measurable, int i) {
        return LayoutDefaults.lastIndexOf(this, scope, measurable, i);
    }

    @Override
    public final int nearestIndex(LayoutDirectionScope scope, MeasurableItem measurable, int i) {
        return LayoutDefaults.nearestIndex(this, scope, measurable, i);
    }

    @Override
    public final int indexAfter(LayoutDirectionScope scope, MeasurableItem measurable, int i) {
        return LayoutDefaults.indexAfter(this, scope, measurable, i);
    }

    @Override
    public final MeasureOutcome transformTimed(MeasureSource source,
                                               ViewBase state,
                                               long timeMillis) {
        // Publishes the latest constraints before measuring.
        ConstraintsValue timedValue = new ConstraintsValue(timeMillis);
        // Setting the value before measuring means a collector sees the time of the current pass,
        // not the previous one.
        stateFlow.setValue(timedValue);

        MeasuredItem state2 = state.measure(timeMillis);

        // The reported size is the measured item's own, e.g. an item measured at 120 by 40 lays
        // out at 120 by 40 with no alignment lines.
        int transform = state2.width;
        int transform2 = state2.height;
        StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(state2);
        return source.layout(
                transform,
                transform2,
                EmptyMapHolder.INSTANCE,
                stateUpdateLambda);
    }

    @Override
    public final boolean all(Function1 function1) {
        return ElementDefaults.all(this, function1);
    }
}
