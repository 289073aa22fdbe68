/*
 * Measure policy, shared through one INSTANCE, that sizes its node to exactly the width and height
 * taken from the incoming constraints and places nothing. Intrinsic size queries are handed to
 * StringUtils2 helpers along with this policy, the scope and the measurables.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import com.google.android.gms.common.api.Scope;

public final class IntrinsicMeasurePolicy implements MeasurePolicy2 {
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy();

    @Override // com.android.launcher3.MeasurePolicy2
    public final int maxIntrinsicHeight(Scope receiver$0, List measurables, int width) {
        // Intrinsic results come entirely from the StringUtils2 helper, and this class adds no
        // logic of its own.
        return StringUtils2.minIntrinsicWidthMixed(this, receiver$0, measurables, width);
    }

    @Override // com.android.launcher3.MeasurePolicy2
    public final int minIntrinsicWidth(Scope receiver$0, List measurables, int height) {
        return StringUtils2.maxIntrinsicWidth(this, receiver$0, measurables, height);
    }

    @Override // com.android.launcher3.MeasurePolicy2
    public final int maxIntrinsicWidth(Scope receiver$0, List measurables, int height) {
        return StringUtils2.minIntrinsicHeight(this, receiver$0, measurables, height);
    }

    @Override // com.android.launcher3.MeasurePolicy2
    public final MeasureResult measure(DensityScope receiver$0, List<? extends ViewBase> measurables, long constraints) {
        // Measurables are ignored. The width and height read from the packed constraints become
        // the node size, and the layout gets an empty line map plus LambdaInvoker as the placement
        // block, so no child is placed.
        int width = ConstraintsUtil.getWidth(constraints);
        int height = ConstraintsUtil.getHeight(constraints);
        return receiver$0.layout(width, height, TagMaps.EMPTY_LINES, LambdaInvoker.INSTANCE);
    }

    @Override // com.android.launcher3.MeasurePolicy2
    public final int minIntrinsicHeight(Scope receiver$0, List measurables, int width) {
        return StringUtils2.maxIntrinsicHeight(this, receiver$0, measurables, width);
    }
}
