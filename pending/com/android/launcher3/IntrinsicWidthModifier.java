/*
 * A layout modifier that sizes its child to the child's maximum intrinsic width. Both width
 * queries answer with the child's max intrinsic width, and height queries pass straight through.
 * The content constraints pin the width to that same value. The class holds no state, so the
 * single shared instance serves every caller.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public final class IntrinsicWidthModifier implements IntrinsicSizing {
    public static final IntrinsicWidthModifier instance = new IntrinsicWidthModifier();

    @Override
    public final ChainedModifier then(ChainedModifier other) {
        return ModifierChains.then(this, other);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope scope, MeasurableChild child, int size) {
        KotlinIntrinsics.checkNotNullParameter(scope, "<this>");
        return child.minIntrinsicHeight(size);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope scope, MeasurableChild child, int size) {
        KotlinIntrinsics.checkNotNullParameter(scope, "<this>");
        // The minimum width also reports the child's maximum, so a parent gets the same answer
        // from either width query; for example, a child with min 40 and max 120 reports 120 for
        // both.
        return child.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope scope, MeasurableChild child, int size) {
        KotlinIntrinsics.checkNotNullParameter(scope, "<this>");
        return child.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope scope, MeasurableChild child, int size) {
        KotlinIntrinsics.checkNotNullParameter(scope, "<this>");
        return child.maxIntrinsicHeight(size);
    }

    @Override
    public final MeasureOutcome measure(DensityScope scope, LongKeyedProvider measurable, long constraints) {
        return Interpolation.defaultMeasure(this, scope, measurable, constraints);
    }

    @Override
    public final long calculateContentConstraints(DensityScope receiver, LongKeyedProvider measurable, long constraints) {
        // For example, an incoming max height of 300 and a child whose widest content at that
        // height is 120 give constraints with the width fixed at 120.
        KotlinIntrinsics.checkNotNullParameter(receiver, "$this$calculateContentConstraints");
        // Fix the width to the child's intrinsic width at the available height.
        return ConstraintValues.Companion.fixedWidth(measurable.maxIntrinsicWidth(ConstraintValues.maxHeight(constraints)));
    }

    @Override
    public final boolean all(Function1 predicate) {
        return Interpolation.defaultAll(this, predicate);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        KotlinIntrinsics.checkNotNullParameter(operation, "operation");
        // Folding applies the operation once, to this single element alone.
        return operation.invoke(initial, this);
    }

    /**
     * There is no cached state to clear, so reset does nothing.
     */
    @Override
    public final void reset() {}
}
