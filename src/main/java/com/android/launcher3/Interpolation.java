package com.android.launcher3;

/** Small interpolation helpers. */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * Returns offset + fraction * (end - start). Callers pass start as the offset, which maps
     * fraction 0..1 onto start..end; the fraction is not clamped.
     */
    public static float lerp(float end, float start, float fraction, float offset) {
        // Example: lerp(10, 2, 0.5f, 2) gives 2 + 0.5 * 8 = 6. A fraction of 1.5 gives 14, past
        // end.
        return offset + fraction * (end - start);
    }
}
