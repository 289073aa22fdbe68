/*
 * Wraps a Measurable so that measuring yields the child's intrinsic size along one axis and the
 * constraint maximum along the other. The constructor stores the child and two mode codes, measure
 * uses those codes to pick one of the child's four intrinsic queries, and all other methods
 * forward straight to the child.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;

public final class IntrinsicSizeModifier implements ViewBase {
    public final Measurable measurable;
    /**
     * A value of 2 makes measure use the max intrinsic query; any other value uses the min query.
     */
    public final int minMax;
    /**
     * A value of 1 makes measure work in width mode; any other value falls through to height mode.
     */
    public final int widthHeight;

    public IntrinsicSizeModifier(Measurable measurable, int minMax, int widthHeight) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        PolicyValidator.requireValid(minMax, "minMax");
        PolicyValidator.requireValid(widthHeight, "widthHeight");
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final Object getParentData() {
        return this.measurable.getParentData();
    }

    @Override
    public final MeasureResult measure(long j) {
        int i;
        // Width mode queries the intrinsic width for the available maximum height. The maximum
        // height is also passed as the second dimension.
        if (this.widthHeight == 1) {
            int maxHeight = Constraints.maxHeight(j);
            if (this.minMax == 2) {
                i = this.measurable.maxIntrinsicWidth(maxHeight);
            } else {
                i = this.measurable.minIntrinsicWidth(maxHeight);
            }
            // Example: maxHeight 300 with an intrinsic width of 120 gives Dimensions(120, 300).
            return new Dimensions(i, Constraints.maxHeight(j));
        }
        // Height mode is taken for any widthHeight other than 1. For example, minMax 1, maxWidth
        // 400 and minIntrinsicHeight(400) = 50 give Dimensions(400, 50).
        int maxWidth = Constraints.maxWidth(j);
        if (this.minMax == 2) {
            i = this.measurable.maxIntrinsicHeight(maxWidth);
        } else {
            i = this.measurable.minIntrinsicHeight(maxWidth);
        }
        // In height mode the maximum width comes first and the intrinsic height second.
        return new Dimensions(Constraints.maxWidth(j), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurable.minIntrinsicWidth(i);
    }
}
