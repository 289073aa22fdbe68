package com.android.launcher3

import android.util.SparseIntArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendForwarder(source: SuspendSource) : Flow<SparseIntArray> {
    /**
     * Declared as Flow<*>, so nothing here checks that upstream values are SparseIntArray before
     * they reach the wrapper.
     */
    val upstream: Flow<*> = source

    // Collects the upstream flow and hands each value to the downstream collector through a wrapping collector.
    override suspend fun collect(collector: FlowCollector<SparseIntArray>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(SuspendForwarderCollector(collector))
    }
}
