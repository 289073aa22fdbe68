package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FolderLabelColorFlow(private val source: ThemeFlow, private val settings: ColorSetting) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SettingFlowCollector(collector, settings))
    }

    class SettingFlowCollector(
        private val downstream: FlowCollector<Int>,
        private val settings: ColorSetting,
    ) : FlowCollector<Any?> {
        /**
         * The incoming value is ignored; each emission only triggers a fresh color lookup.
         */
        override suspend fun emit(value: Any?) {
            // The stored color wins when set; otherwise the first color of the monet scope is used.
            val colorState = if (settings.preference.isSet()) {
                (settings.preference.get() as Number).toInt()
            } else {
                // Suspends until the monet scope flow emits, then takes only that first color.
                ThemeScopeFlow(ThemeCenter.monetScope).first()
            }
            downstream.emit(colorState)
        }
    }
}
