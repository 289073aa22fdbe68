package com.android.launcher3;

/**
 * Colour helpers for the launcher's drawing code.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha channel replaced by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
