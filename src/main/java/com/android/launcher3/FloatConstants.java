/*
 * Exposes Dimens.spacingSmall as a float constant, copied when this class initializes.
 */
package com.android.launcher3;

public final class FloatConstants {
    public static final float BASE_VALUE = Dimens.spacingSmall;
}
