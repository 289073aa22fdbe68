/*
 * Maps each emission of a source flow to a color int and ignores the emitted value itself.
 * Collecting wraps the downstream in SettingFlowCollector, which reads the setting again on every
 * emission.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.flow.first

class FolderLabelColorFlow(private val source: Flow<*>, private val settings: ThemeSettings.Setting<Int>) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SettingFlowCollector(collector, settings))
    }

    class SettingFlowCollector(
        private val downstream: FlowCollector<Int>,
        private val settings: ThemeSettings.Setting<Int>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The stored color wins when set; otherwise the first color of the monet scope is used.
            val colorState = if (settings.isSet()) {
                (settings.get() as Number).toInt()
            } else {
                // first() suspends until monetScope emits, so the downstream waits for a theme
                // color.
                ThemeCenter.monetScope.first().onSurface.toArgb()
            }
            downstream.emit(colorState)
        }
    }
}
