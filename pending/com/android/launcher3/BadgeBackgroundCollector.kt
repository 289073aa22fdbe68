/*
 * Turns each upstream emission into a badge background color and sends it downstream. The color
 * comes from, in priority order, an explicit monet accent, the first monet scope's tertiary color,
 * or a composite over fallbackValue.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector

public class BadgeBackgroundCollector(
    private val downstream : FlowCollector<Int>,
    private val themeCenter : ThemeCenterState,
    private val fallbackValue : Int,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The upstream value only triggers a refresh; the color comes from the theme state
        downstream.emit(
            value = if (themeCenter.monetAccent.isDefined()) {
                (themeCenter.monetAccent
                    .get() as Number).toInt()
            } else if (themeCenter.useMonetAccent.get()) {
                // Reached only when no explicit accent is defined and useMonetAccent is true.
                ThemeCenter.monetScope
                    .first().tertiary.toArgb()
            } else {
                // This is the last resort: -1, with its alpha component replaced, is composited
                // over fallbackValue.
                ColorUtilsCompat.compositeColors(
                    ColorUtilsCompat.setAlphaComponent(
                        -1,
                        137.70001f.toInt()
                    ),
                    fallbackValue
                )
            }
        )
    }
}
