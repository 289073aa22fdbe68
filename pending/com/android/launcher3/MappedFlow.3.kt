/*
 * Turns a theme flow into Int emissions taken from the theme's surface, ignoring upstream values.
 */
package com.android.launcher3

class MappedFlow(
    private val upstream: ThemeFlow,
    private val theme: ThemeState
) : Flow3<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection wraps its own collector.
        upstream.collect(MappedCollector(collector, theme))
    }
}
