package com.android.launcher3;

/**
 * One colour of a tonal palette swatch (the colour type that Palette's swatches hold, keyed by
 * shade).
 */
public interface Shade {
    /** This colour as an opaque ARGB int. */
    int toArgb();
}
