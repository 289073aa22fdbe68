package com.android.launcher3

import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The monet surface colour as an ARGB int, once for each set of role colours that [colors]
 * emits; panels tint their background with it.
 */
class ColorFlow(private val colors: Flow<ThemeCenter.ColorSchemeColors>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // No state of its own: each collector collects colors anew and gets one int per scheme
        // emitted.
        colors.collect { collector.emit(it.surface.toArgb()) }
    }
}
