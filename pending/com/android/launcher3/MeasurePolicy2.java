/*
 * Declares a layout measuring contract: measure takes a list of child providers and constraints
 * packed into a long and returns a MeasureResult, while four intrinsic methods return a minimum or
 * maximum width or height for a given size.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public interface MeasurePolicy2 {
    int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size);

    int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size);

    MeasureResult measure(DensityScope densityScope, List<? extends LongKeyedProvider> list, long constraints);

    int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size);

    int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int size);
}
