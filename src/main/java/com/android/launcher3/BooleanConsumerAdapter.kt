/*
 * Lets a plain Boolean callback collect a Flow, running the action once per emitted value.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.FlowCollector

class BooleanConsumerAdapter(private val action: (Boolean) -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = action(value)
}
