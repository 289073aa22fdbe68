/*
 * Wraps a drag gesture as a suspend function over a ColorPickerScope: DragEventHandler.drag gets
 * the delay and a DragItemHandler that forwards each event and its position change to onDrag, and
 * its boolean result picks onDragStart or onDragCancel, never both.
 */
package com.android.launcher3

class DragDetector(
    private val delayMillis: Long,
    private val onDragStart: () -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDrag: (DragEvent2, Vec2) -> Unit,
) : suspend (ColorPickerScope) -> Unit {
    override suspend fun invoke(scope: ColorPickerScope) {
        val handler = DragItemHandler(onDrag)
        val dragDetected = DragEventHandler.drag(scope, delayMillis, handler)
        if (dragDetected) {
            // Consume the changes of the last event whose state still differs from the previous one
            for (change in scope.currentEvent.changes) {
                if (DragEventUtils.isUnconsumed(change) && change.pressed != change.previousPressed) {
                    change.consume()
                }
            }
            onDragStart()
        } else {
            onDragCancel()
        }
    }

    class DragItemHandler(
        private val callback: (DragEvent2, Vec2) -> Unit,
    ) : (DragEvent2) -> Unit {
        override fun invoke(event: DragEvent2) {
            // positionChange is read once for the callback and again below, so the event is
            // consumed only when that second read is non-zero.
            val offset = DragEventUtils.positionChange(event)
            callback(event, offset)
            // Only consume the change when the pointer actually moved
            if (DragEventUtils.positionChange(event) != Vec2.Zero) {
                event.consume()
            }
        }
    }
}
