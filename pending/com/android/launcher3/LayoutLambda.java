/*
 * A layout block that measures one child at the held constraints' size, fitted into the incoming
 * constraints. The layout is then sized to exactly what the child measured.
 */
package com.android.launcher3;

import androidx.compose.ui.node.AlignmentLines;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class LayoutLambda extends Lambda implements Function3 {
    public final Constraints constraints;

    public LayoutLambda(Constraints constraints) {
        super(3);
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        ViewBase viewBase = (ViewBase) obj2;
        long j = ((ConstraintsValue) obj3).packedValue;
        KotlinIntrinsics.checkNotNullParameter(measureScope, "$this$layout");
        KotlinIntrinsics.checkNotNullParameter(viewBase, "measurable");
        LayoutUtils.checkArgument(0.0f, 3);
        long packedSize = this.constraints.packedValue;
        // The held packed value keeps the width in its high 32 bits and the height in the part
        // read by getSecond. Each is clamped into the incoming minimum and maximum, so a held
        // width of 500 against an incoming range of 0 to 300 measures the child at 300.
        Placeable measure = viewBase.measure(ConstraintsValue.create(j, CloseableKt.clamp((int) (packedSize >> 32), ConstraintsValue.minWidth(j), ConstraintsValue.maxWidth(j)), 0, CloseableKt.clamp(PackedIntPair.getSecond(packedSize), ConstraintsValue.minHeight(j), ConstraintsValue.maxHeight(j)), 0, 10));
        // The layout takes the child's measured width and height with no alignment lines, and
        // hands the measured child to PlacementBlock.
        return measureScope.layout(measure.width, measure.height, AlignmentLines.EMPTY, new PlacementBlock(measure));
    }
}
