package com.android.launcher3

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    val dropping: AtomicReference<Boolean?>,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    /**
     * The flag is shared, so whoever holds this reference also sees the drop phase end.
     */
    override suspend fun emit(value: T) {
        // Once a value fails the predicate, every later value is passed through unchecked.
        if (dropping.get() == true) {
            downstream.emit(value)
        } else {
            // Values matching the predicate are discarded silently while still in the drop phase.
            if (predicate(value)) return
            dropping.set(true)
            downstream.emit(value)
        }
    }
}
