/*
 * Layout callback that measures the single measurable with the incoming packed constraints. It
 * reports a layout of exactly the measured width and height, with no alignment lines. Placement is
 * handed to a PlacementLambda built from the measured item and the stored PlacementPolicy.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeasurePolicyLambda extends Lambda implements Function3 {
    public final PlacementPolicy measurePolicy;

    public MeasurePolicyLambda(PlacementPolicy measurePolicy) {
        super(3);
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        ViewBase viewBase = (ViewBase) obj2;
        long j = ((LayoutConstraints) obj3).value;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        Intrinsics.checkNotNullParameter(viewBase, "measurable");
        MeasuredItem measure = viewBase.measure(j);
        return layoutScope.layout(measure.width, measure.height,
                NoAlignmentLines.INSTANCE, new PlacementLambda(measure, measurePolicy));
    }
}
