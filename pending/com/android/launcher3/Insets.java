/*
 * Immutable set of four integer edges offered to Compose as padding values, with equality, hashing
 * and text built from all four edges. The only constructor zeroes every final field, so every
 * instance equals every other and each measurement override returns zero.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;

public final class Insets implements PaddingValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * No other constructor exists, so all edges stay zero for the life of any instance.
     */
    public Insets() {
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    /**
     * After the Kotlin null checks the result is the right edge; the layout direction is checked
     * but plays no part in choosing the edge.
     */
    @Override
    public final int minIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return right;
    }

    @Override
    public final int minIntrinsicHeight(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        return top;
    }

    /**
     * Returns the left edge, again without using the direction.
     */
    @Override
    public final int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return left;
    }

    @Override
    public final int maxIntrinsicHeight(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        return bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Insets)) {
            return false;
        }
        Insets other = (Insets) o;
        return left == other.left && top == other.top
                && right == other.right && bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: left 1, top 2, right 3, bottom 4 gives ((1*31+2)*31+3)*31+4 = 31810; all zeros
        // give 0.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("Insets(left=").append(left)
                .append(", top=").append(top).append(", right=").append(right)
                .append(", bottom="), bottom, ')');
    }
}
