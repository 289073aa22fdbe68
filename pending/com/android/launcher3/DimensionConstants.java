/*
 * Exposes BaseDimensions.DEFAULT_ALPHA as a constant, copied once when the class initializes.
 */
package com.android.launcher3;

public final class DimensionConstants {
    public static final float DEFAULT_ALPHA;
    static {
        DEFAULT_ALPHA = BaseDimensions.DEFAULT_ALPHA;
    }
}
