/*
 * Layout contract carried as a modifier element: implementations report minimum and maximum
 * intrinsic widths and heights for a child at a given size, and measure a child under constraints
 * passed as a long into a LayoutResult.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;

public abstract interface MeasurePolicy extends Modifier.Element {
    int minIntrinsicWidth(LayoutDirectionScope scope, IntrinsicChild measurable, int size);

    int maxIntrinsicWidth(LayoutDirectionScope scope, IntrinsicChild measurable, int size);

    int minIntrinsicHeight(LayoutDirectionScope scope, IntrinsicChild measurable, int size);

    int maxIntrinsicHeight(LayoutDirectionScope scope, IntrinsicChild measurable, int size);

    LayoutResult measure(MeasuringScope scope, ViewBase measurable,
            long constraints);
}
