/*
 * Flow of badge background colors: each collection runs the upstream theme flow through a
 * BadgeBackgroundCollector built from the theme state and fallback value.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BadgeBackgroundFlow(
    private val upstream: ThemeFlow<Int>,
    private val themeCenter: ThemeCenterState,
    private val fallbackValue: Int,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call wraps its own downstream collector.
        upstream.collect(
            collector = BadgeBackgroundCollector(
                downstream = collector,
                themeCenter = themeCenter,
                fallbackValue = fallbackValue
            )
        )
    }
}
