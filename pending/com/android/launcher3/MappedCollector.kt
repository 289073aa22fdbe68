package com.android.launcher3

class MappedCollector<T>(
    private val downstream: FlowCollector<Int>,
    private val theme: ThemeState
) : FlowCollector<T> {
    // The upstream value is ignored; each emission is replaced by the theme's current value,
    // or by the first value from ThemeCenter while that is not ready yet.
    override suspend fun emit(value: T) {
        // The theme's value is used once it is ready; until then the first value of a fresh
        // ThemeCenter surface scope is awaited, so each emission suspends.
        val result = theme.surface.let { if (it.isReady()) it.get() else firstOf(ThemeCenter.createSurfaceScope()) }
        downstream.emit(result)
    }
}
