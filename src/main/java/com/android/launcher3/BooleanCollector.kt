/*
 * Passes each Boolean the flow emits straight to the given callback.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector(private val block: (Boolean) -> Unit) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        block(value)
    }
}
