/*
 * Holds fixed layout sizes as public static constants that callers read directly. All of them are
 * set in the static initializer except baseDensity, which is copied from a constant of another
 * class; no unit conversion happens here.
 */
package com.android.launcher3;

public final class Dimens2 {
    public static final float baseDensity = fx5IPbuPvSB747eIbFv0joSYY5tJ3.EF43Gd09BGK;
    public static final int iconSpacing;
    public static final float minTouchSize;
    public static final int textSizeSmall;
    public static final int textSizeMedium;
    public static final int paddingSmall;
    public static final int paddingMedium;
    public static final int textSizeLarge;
    public static final float iconSizeDp;
    public static final int paddingLarge;
    public static final int lineHeight;
    public static final float defaultIconSize;

    static {
        iconSpacing = 3;
        minTouchSize = (float) 48.0;
        textSizeSmall = 14;
        textSizeMedium = 14;
        paddingSmall = 10;
        paddingMedium = 14;
        textSizeLarge = 15;
        iconSizeDp = (float) 24.0;
        paddingLarge = 14;
        lineHeight = 15;
        // This reads iconSizeDp, so it must stay after that assignment or the blank final would be
        // read before it is set; both end up 24.0.
        defaultIconSize = iconSizeDp;
    }
}
