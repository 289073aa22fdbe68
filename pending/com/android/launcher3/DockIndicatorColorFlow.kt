/*
 * Wraps the theme flow so each collect routes every upstream emission through a mapper that sends
 * one color Int downstream.
 */
package com.android.launcher3

import android.content.Context

// Dock indicator color flow class for flow conversion
class DockIndicatorColorFlow(
    private val upstream: ThemeFlow,
    private val colorOverride: ColorOverride,
    private val context: Context
) : Flow3<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Built anew on each collect call, so every collector gets its own mapper.
        val mapper = DockIndicatorColorMapper<Any>(collector, colorOverride, context)
        upstream.collect(mapper)
    }
}
