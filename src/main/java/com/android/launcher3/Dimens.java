/*
 * Holds two spacing constants as floats, 48 and 4.
 */
package com.android.launcher3;

public final class Dimens {
    public static final float spacingLarge = (float) 48.0;
    public static final float spacingSmall = (float) 4.0;
}
