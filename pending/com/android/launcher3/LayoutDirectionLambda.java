/*
 * Adapts a horizontal alignment into a two-argument function of an int value and a layout
 * direction, forwarding both to the delegate's align with 0 as its first argument.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDirectionLambda extends Lambda implements Function2 {
    public final AxisAlignment.Horizontal delegate;

    public LayoutDirectionLambda(AxisAlignment.Horizontal delegate) {
        super(2);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value, Object direction) {
        // Any Number is accepted and narrowed with intValue, so a fractional value is truncated.
        int i = ((Number) value).intValue();
        LayoutDirection layoutDirection = (LayoutDirection) direction;
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return delegate.align(
                0,
                i,
                layoutDirection
        );
    }
}
