/*
 * Declares a Compose layout contract: one measure call that turns a scope, a ViewBase and packed
 * long constraints into a MeasureResult, plus four intrinsic queries for minimum and maximum width
 * and height, each given an integer size.
 */
package com.android.launcher3;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface MeasurePolicyInterface extends MeasureBase, LayoutPolicy {
    int maxIntrinsicHeight(final LayoutDirectionScope p0, final IntrinsicMeasurable p1, final int p2);
    
    int maxIntrinsicWidth(final LayoutDirectionScope p0, final IntrinsicMeasurable p1, final int p2);
    
    MeasureResult measure(final MeasureScope p0, final ViewBase p1, final long p2);
    
    int minIntrinsicHeight(final LayoutDirectionScope p0, final IntrinsicMeasurable p1, final int p2);
    
    int minIntrinsicWidth(final LayoutDirectionScope p0, final IntrinsicMeasurable p1, final int p2);
}
