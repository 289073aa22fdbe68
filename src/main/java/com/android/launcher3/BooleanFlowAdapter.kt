/*
 * Presents an untyped Flow as a Flow<Boolean> by running it through MappingCollector, so a value
 * becomes true only when its toInt() is above zero.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowAdapter(flow: Flow<*>) : Flow<Boolean> {
    private val flow: Flow<*> = flow

    /**
     * Each call collects the source anew; 0.5 truncates to 0 and so arrives as false.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(MappingCollector(collector))
}
