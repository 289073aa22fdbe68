package com.android.launcher3

// Alpha bar collector lambda - handles pointer press and subsequent drag events
class AlphaBarCollectLambda(
    private val onValueChange: (Float) -> Unit
) : suspend (ColorPickerScope) -> Unit {

    override suspend fun invoke(scope: ColorPickerScope) {
        val pressEvent = PointerEventAwaiter.awaitPointerEvent(scope, true)
        // Press sets alpha at once, before any drag; e.g. x 25 on width 100 gives 0.75.
        val alpha = (1f - (pressEvent.position.x / (scope.size() shr 32).toInt())).coerceIn(0f, 1f)
        onValueChange(alpha)
        // Drag follows only the pointer id that pressed, reusing the same mapping per move.
        DragEventHandler.drag(scope, pressEvent.id, AlphaBarValueUpdater(onValueChange, scope))
    }
}
