package com.android.launcher3;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Dimension helpers.
 */
public final class DimenUtils {

    public static final boolean SDK_AT_LEAST_25 = Build.VERSION.SDK_INT >= 25;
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
