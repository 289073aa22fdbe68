package com.android.launcher3;

import android.view.animation.Interpolator;

/** Maths of the scrim's values. */
public final class ScrimUtils {

    private ScrimUtils() {
    }

    /**
     * The value between startValue (at startPos) and endValue (at endPos) for the position, along
     * the curve; outside the positions it stays at the nearer value.
     */
    public static float map(float pos, float startValue, float startPos, float endValue,
            float endPos, Interpolator interpolator) {
        // Equal positions would divide by zero, so the end value is returned.
        if (startPos == endPos) {
            return endValue;
        }
        // Example: pos 15 from 10 to 20 gives t = 0.5 before the curve. A reversed range (endPos <
        // startPos) still maps correctly.
        float t = Math.max(0f, Math.min(1f, (pos - startPos) / (endPos - startPos)));
        return startValue + (endValue - startValue) * interpolator.getInterpolation(t);
    }
}
