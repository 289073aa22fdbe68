/*
 * Holds fixed layout constants for a grid, namely spacing, padding and icon size. They are set
 * once in the static initializer and read as plain values.
 */
package com.android.launcher3;

public final class GridDimens {
    public static final int _spacingLarge;
    public static final int _spacingMedium;
    public static final int _spacingSmall;
    public static final float _iconSize;
    public static final int _paddingSmall;
    public static final int _paddingMedium;

    static
    {
        Dimensions.dp((float) 2.0);
        _spacingLarge = 20;
        _spacingMedium = 14;
        _spacingSmall = 10;
        _iconSize = (float) 40.0;
        _paddingSmall = 14;
        _paddingMedium = 15;
    }
}
