/*
 * Contract for reporting minimum and maximum intrinsic sizes as ints from a Density; width queries
 * also take a LayoutContext.
 */
package com.android.launcher3;

public interface IntrinsicSizeProvider {
    int minIntrinsicWidth(Density density, LayoutContext height);

    int minIntrinsicHeight(Density density);

    int maxIntrinsicWidth(Density density, LayoutContext height);

    int maxIntrinsicHeight(Density density);
}
