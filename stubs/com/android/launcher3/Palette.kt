// A stand-in for the Material You colour scheme that the MonetCompat library hands out (no
// registry serves it): five tonal swatches, accent 1 to 3 and neutral 1 and 2, each keyed by shade
// from 0 (white) to 1000 (black). Written from how ColorPalettes and ThemeSettingsState use it;
// the tones come from the Material colour utilities in com.google.android.material.
package com.android.launcher3

import android.content.Context
import com.google.android.material.color.utilities.CorePalette
import com.google.android.material.color.utilities.TonalPalette

/** A Material You palette: five swatches of shades. */
data class Palette(
    private val accent1: Map<Int, Shade>,
    private val accent2: Map<Int, Shade>,
    private val accent3: Map<Int, Shade>,
    private val neutral1: Map<Int, Shade>,
    private val neutral2: Map<Int, Shade>,
) {
    fun accent1(): Map<Int, Shade> = accent1
    fun accent2(): Map<Int, Shade> = accent2
    fun accent3(): Map<Int, Shade> = accent3
    fun neutral1(): Map<Int, Shade> = neutral1
    fun neutral2(): Map<Int, Shade> = neutral2

    /** A shade held as its ARGB value. */
    private data class ArgbShade(private val argb: Int) : Shade {
        override fun toArgb(): Int = argb
    }

    companion object {
        /** The shades of a swatch, as Android 12 names its system palette colours. */
        private val SHADES = listOf(0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)

        /**
         * The Material palettes of [seed], with every swatch's chroma multiplied by
         * [chromaScale]. Shade 0 is tone 100, 500 is tone 50 and 1000 is tone 0.
         */
        fun fromSeed(seed: Int, chromaScale: Double): Palette {
            val core = CorePalette.of(seed)
            fun swatch(palette: TonalPalette): Map<Int, Shade> {
                val scaled = TonalPalette.fromHueAndChroma(palette.hue, palette.chroma * chromaScale)
                return SHADES.associateWith { ArgbShade(scaled.tone(100 - it / 10)) }
            }
            return Palette(swatch(core.a1), swatch(core.a2), swatch(core.a3), swatch(core.n1), swatch(core.n2))
        }

        /** The system's own palette, its colours system_accent1_0 to system_neutral2_1000 (Android 12+). */
        fun fromSystem(context: Context): Palette {
            fun swatch(name: String): Map<Int, Shade> = SHADES.associateWith {
                ArgbShade(context.getColor(context.resources.getIdentifier("system_${name}_$it", "color", "android")))
            }
            return Palette(swatch("accent1"), swatch("accent2"), swatch("accent3"), swatch("neutral1"), swatch("neutral2"))
        }
    }
}
