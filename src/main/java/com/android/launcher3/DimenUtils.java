package com.android.launcher3;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Dimension helpers.
 */
public final class DimenUtils {

    /** The device runs Android 7.1 (API 25) or later. */
    public static final boolean SDK_AT_LEAST_25 = Build.VERSION.SDK_INT >= 25;
    /** The device runs Android 8.0 (API 26) or later. */
    public static final boolean SDK_AT_LEAST_26 = Build.VERSION.SDK_INT >= 26;

    private DimenUtils() {
    }

    /** Converts a size in dp to whole pixels, rounded to the nearest pixel. */
    public static int toPixels(float dp, DisplayMetrics metrics) {
        return roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** Rounds to the nearest int, halves up. */
    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
