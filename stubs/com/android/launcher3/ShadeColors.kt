// A stand-in for the MonetCompat library's colour conversion (no registry serves it): a palette
// shade to an ARGB int, as ColorPalettes calls it.
package com.android.launcher3

/** Converts palette shades to colour ints. */
object ShadeColors {
    /** The shade as an opaque ARGB int. */
    @JvmStatic
    fun toColorInt(shade: Shade): Int = shade.toArgb()
}
