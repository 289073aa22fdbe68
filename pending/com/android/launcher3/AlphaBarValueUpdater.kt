package com.android.launcher3

// Alpha bar drag motion handler - converts pointer position to alpha value (left side = opaque)
class AlphaBarValueUpdater(
    private val onValueChange: (Float) -> Unit,
    private val scope: ColorPickerScope
) : Function1<PointerEventData, Unit> {

    override fun invoke(event: PointerEventData) {
        // Consumes only moves with a nonzero previous position, so the first event passes through.
        if (!Vec2.isEqual(AnimationSpecs.previousPosition(event), Vec2.Zero)) {
            event.consume()
        }
        // Width is the high 32 bits of the packed size; x at 0 gives 1 (opaque), x at width gives
        // 0, outside clamps.
        val alpha = (1f - (event.position.x / (scope.size() shr 32).toInt())).coerceIn(0f, 1f)
        onValueChange(alpha)
    }
}
