/*
 * Holds launcher spacing and icon dimensions, most of them aliases of Dimensions2 values.
 * ICON_SIZE, ICON_SIZE_SMALL and ICON_PADDING all equal BASE_ICON_SIZE.
 */
package com.android.launcher3;

public final class Dimens4 {
    public static final int SPACING_SMALL = 9;
    public static final int SPACING_LARGE = 27;
    public static final float BASE_ICON_SIZE = Dimensions2.BASE_ICON_SIZE;
    public static final float ICON_SIZE = BASE_ICON_SIZE;
    public static final float ICON_SIZE_LARGE = Dimensions2.ICON_SIZE_LARGE;
    public static final float ICON_SIZE_SMALL = ICON_SIZE;
    public static final float ICON_RADIUS = Dimensions2.ICON_RADIUS;
    public static final float ICON_PADDING = ICON_SIZE_SMALL;
}
