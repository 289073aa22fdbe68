/*
 * Stores each emitted flow value into target; a non-Boolean value fails the cast.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector

class BooleanStateSetter(private val target: MutableValue<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.set((value as Boolean))
    }
}
