package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector

// Passes on true for every positive number and false otherwise.
class MappingCollector<in T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    /**
     * A non-Number value throws ClassCastException; fractions are truncated first, so 0.5 becomes
     * 0 and passes on false.
     */
    override suspend fun emit(value: T) = collector.emit((value as Number).toInt() > 0)
}
