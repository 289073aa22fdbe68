/*
 * Turns a press-and-drag gesture into saturation and value readings: one on the press, then one
 * per drag change until the drag ends, each from toSaturationValue with the pointer position and
 * layout size.
 */
package com.android.launcher3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

// Reports the saturation and value under the pointer on the first press and while it is dragged.
class SaturationValueAreaCollector(
    private val onChange: (saturation: Float, value: Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope): Unit = scope.awaitPointerEventScope {
        // Presses that another handler has already consumed are skipped.
        val down = awaitFirstDown(requireUnconsumed = true)
        val (saturation, value) = toSaturationValue(down.position, size)
        onChange(saturation, value)
        drag(down.id) { change ->
            if (change.positionChange() != Offset.Zero) change.consume()
            val (dragSaturation, dragValue) = toSaturationValue(change.position, size)
            onChange(dragSaturation, dragValue)
        }
    }
}
