package com.android.launcher3;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Dimension helpers.
 */
public final class DimenUtils {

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
