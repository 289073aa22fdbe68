package com.android.launcher3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * A Compose colour as the colour dialog's Java callbacks (HexColorInputLambda, AlphaChangeLambda,
 * ValueCopyFunction, StateSubscriber) pass it: [value] is the packed [Color]. The statics do for
 * Java what Color's own members do in Kotlin.
 */
class ColorValue(@JvmField val value: Long) {

    /** The colour as Compose draws it. */
    val color: Color get() = Color(value.toULong())

    /**
     * JvmStatic lets Java call these as static methods of ColorValue.
     */
    companion object {
        /** The colour's alpha, 0 to 1. */
        @JvmStatic
        fun getAlpha(value: Long): Float = Color(value.toULong()).alpha

        /**
         * The colour with the given components (each 0 to 1); the bits of [defaults] keep the
         * colour's own alpha (1), red (2), green (4) and blue (8) instead.
         */
        @JvmStatic
        fun copy(value: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int): Long {
            // toULong keeps all 64 bits, so the Long carries Color's unsigned packed value
            // unchanged.
            val color = Color(value.toULong())
            // Example: defaults 9 (1 + 8) keeps the colour's own alpha and blue and takes red and
            // green from the arguments.
            return color.copy(
                alpha = if (defaults and 1 != 0) color.alpha else alpha,
                red = if (defaults and 2 != 0) color.red else red,
                green = if (defaults and 4 != 0) color.green else green,
                blue = if (defaults and 8 != 0) color.blue else blue,
            ).value.toLong()
        }

        /** The packed colour of an ARGB int. */
        @JvmStatic
        fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

        /** The colour as an ARGB int. */
        @JvmStatic
        fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
    }
}
