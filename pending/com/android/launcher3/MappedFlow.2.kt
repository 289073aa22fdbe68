package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: MonetColorsHolder) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream value is converted as it arrives, so nothing is buffered.
        upstream.collect(MappingCollector(collector))
    }

    // Converts each emitted colour set into the ARGB value of its icon background.
    class MappingCollector<T: ColorSchemeColors?>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null emission throws NullPointerException here, ending collection of the mapped
            // flow.
            collector.emit(ActionFactory.toArgb(value!!.iconBackground))
        }
    }
}
