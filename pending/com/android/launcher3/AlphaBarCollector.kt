package com.android.launcher3

// Alpha bar collector - handles pointer input for alpha slider interactions (left side = opaque)
class AlphaBarCollector(
    private val onValueChange: (Float) -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Each gesture runs a fresh press-then-drag cycle through AlphaBarCollectLambda.
        scope.forEachGesture(AlphaBarCollectLambda(onValueChange))
    }
}
