package com.android.launcher3

import android.content.Context

import projekt.launcher.R

// Dock indicator color mapper for flow processing: emits the override color if set, else the theme's workspace text color
class DockIndicatorColorMapper<T>(
    private val upstream: FlowCollector<Int>,
    private val colorOverride: ColorOverride,
    private val context: Context
) : FlowCollector<T> {

    /**
     * The upstream value itself is ignored; it only signals when to recompute.
     */
    override suspend fun emit(value: T) {
        // Override wins whenever set; theme changes then still trigger re-emission of the same
        // override.
        val color = if (colorOverride.value.hasValue()) {
            (colorOverride.value.get() as Number).toInt()
        } else {
            // Resolved against this context's theme, so the value follows whichever theme the
            // context carries.
            ThemeColors.resolveColor(context, R.attr.workspaceTextColor)
        }
        upstream.emit(
            color
        )
    }
}
