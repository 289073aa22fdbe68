/*
 * Suspends while passing the given Boolean straight to the collector's emit.
 */
package projekt.launcher

import com.android.launcher3.FlowCollector

internal suspend fun emitWorkspaceState(
    collector: FlowCollector<Boolean>,
    index: Int,
    value: Boolean,
) {
    collector.emit(value)
}
