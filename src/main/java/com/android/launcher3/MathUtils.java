package com.android.launcher3;

/** Small sums of the drawer's drawing. */
public final class MathUtils {

    private MathUtils() {
    }

    /** The value from start toward end at the fraction, never below min. */
    public static float interpolate(float start, float end, float fraction, float min) {
        return Math.max(min, start + (end - start) * fraction);
    }
}
