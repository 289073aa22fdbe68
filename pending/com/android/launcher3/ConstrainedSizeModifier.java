/*
 * A layout modifier that enforces a minimum size. It measures the content with the incoming
 * constraints, grows the layout to at least the stored packed size in pixels, and centers the
 * content in that area. Equality and hashing depend only on the packed size, so two instances with
 * the same size compare equal. Intrinsic measurements are delegated to StringUtils2 helpers.
 */
package com.android.launcher3;

import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class ConstrainedSizeModifier implements IntrinsicModifier {
    /**
     * Packed width and height, read with SizeUtils.width and SizeUtils.height and rounded to
     * pixels during measurement.
     */
    public final long size;

    public ConstrainedSizeModifier(long size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a ConstrainedSizeModifier, including null, is unequal; otherwise
        // only the packed sizes are compared.
        ConstrainedSizeModifier constrained = (other instanceof ConstrainedSizeModifier) ? (ConstrainedSizeModifier) other : null;
        if (constrained == null) {
            return false;
        }
        int i = SizeUtils.UNSPECIFIED;
        return this.size == constrained.size;
    }

    @Override
    public final int hashCode() {
        int i = SizeUtils.UNSPECIFIED;
        long size = this.size;
        // Folds the 64-bit packed size into an int the same way Long.hashCode does, so it stays
        // consistent with equals.
        return (int) ((size >>> 32) ^ size);
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, ViewBase measurable, final long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        // The content is measured with the unchanged incoming constraints, so it can come out
        // smaller than the enforced size.
        final Placeable placeable = measurable.measure(constraints);
        // Each dimension is the larger of the measured content size and the stored size in pixels;
        // for example, content 40 px wide with a 48 px minimum gives a layout width of 48.
        final int max = Math.max(placeable.width, measureScope.roundToPx(SizeUtils.width(this.size)));
        final int max1 = Math.max(placeable.height, measureScope.roundToPx(SizeUtils.height(this.size)));
        // Places the measured content centered inside the enlarged bounds.
        final class CenteredPlacement extends Lambda implements Function1 {
            CenteredPlacement() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Placeable.PlacementScope) obj, "$this$layout");
                // The leftover space is split evenly and rounded: with max 48 and content 40, the
                // content is placed at x = 4, and when the content is already larger the offset is
                // 0.
                Placeable.PlacementScope.place(placeable,
                        Math.round((max - placeable.width) / 2.0f),
                        Math.round((max1 - placeable.height) / 2.0f), 0.0f);
                return Unit.INSTANCE;
            }
        }
        // No alignment lines are reported; the placement lambda captures placeable, max and max1
        // from this measurement.
        return measureScope.layout(max, max1, EmptyMap.INSTANCE, new CenteredPlacement());
    }

    @Override
    public final Modifier then(Modifier other) {
        return ModifierChain.then(this, other);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return ModifierUtils.all(this, predicate);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The operation is applied to this single element only, since it is not a combined chain.
        return operation.invoke(initial, this);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, IntrinsicMeasurable measurable, int i) {
        return StringUtils2.maxIntrinsicWidthOfModifier(this, layoutDirectionScope, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, IntrinsicMeasurable measurable, int i) {
        return StringUtils2.minIntrinsicWidthOfModifier(this, layoutDirectionScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope layoutDirectionScope, IntrinsicMeasurable measurable, int i) {
        return StringUtils2.minIntrinsicHeightOfModifier(this, layoutDirectionScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope layoutDirectionScope, IntrinsicMeasurable measurable, int i) {
        return StringUtils2.maxIntrinsicHeightOfModifier(this, layoutDirectionScope, measurable, i);
    }


}
