package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of the drawer search bar icon color as an [Int].
 *
 * The upstream values are ignored. On each upstream emission the color is read
 * from the theme settings and emitted downstream.
 */
class DrawerQsbIconColorFlow(
    private val upstream: ThemeFlow,
    private val themeCenter: ThemeSettings,
) : Flow<Int> {
    /**
     * Each collect call wraps a fresh collector, so no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(DrawerQsbIconColorCollector(collector, themeCenter))

    private class DrawerQsbIconColorCollector(
        private val downstream: FlowCollector<Int>,
        private val themeCenter: ThemeSettings,
    ) : FlowCollector<Any?> {
        // The upstream value is never read. Settings are re-read on every emission, so one color
        // goes downstream per upstream item, even when unchanged.
        override suspend fun emit(value: Any?) {
            // Without an accent color, the color comes from the secondary or primary source, or is 0.
            val color = if (!themeCenter.accentColor.isAccentSet()) {
                when {
                    // Secondary is checked first, so it wins over the primary branch.
                    themeCenter.secondaryEnabled.get() -> awaitResult(createSecondaryScope())
                    themeCenter.primaryEnabled.get() -> awaitResult(createPrimaryScope())
                    else -> 0
                }
            } else {
                // A set accent color overrides both toggles.
                themeCenter.accentColor.get()
            }
            downstream.emit(color)
        }
    }
}
