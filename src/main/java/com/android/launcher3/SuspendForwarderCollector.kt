package com.android.launcher3

import android.content.res.Resources
import android.util.SparseIntArray
import kotlinx.coroutines.flow.FlowCollector

/** The monet colours that [SuspendForwarder] hands on: the flow of the current role colours. */
typealias SuspendSource = MonetColorsHolder

/**
 * For each change of the monet colours, hands on the system colour resources that widgets draw
 * with (system_accent1_0 ... system_neutral2_1000), mapped to the shades of the current palette.
 */
class SuspendForwarderCollector(
    private val downstream: FlowCollector<SparseIntArray>,
) : FlowCollector<Any?> {

    /**
     * The value received is ignored. Each emission reads the current palette again and sends a new
     * map.
     */
    override suspend fun emit(value: Any?) {
        val palette = ThemeSettingsState.getInstance().getMonetColors()
        val colors = SparseIntArray()
        val swatches = listOf(
            "accent1" to palette.accent1(), "accent2" to palette.accent2(),
            "accent3" to palette.accent3(), "neutral1" to palette.neutral1(),
            "neutral2" to palette.neutral2(),
        )
        for ((name, shades) in swatches) {
            for ((shade, color) in shades) {
                // The lookup is by name: accent1 with shade 500 becomes system_accent1_500.
                val id = Resources.getSystem().getIdentifier("system_${name}_$shade", "color",
                        "android")
                // getIdentifier gives 0 for a colour the system doesn't define, and that shade is
                // left out, so the map can be empty.
                if (id != 0) {
                    colors.put(id, ShadeColors.toColorInt(color))
                }
            }
        }
        downstream.emit(colors)
    }
}
