package com.android.launcher3

class MappingFlow(
    private val upstream: ThemeFlow,
    private val theme: ThemeValue,
) : Flow3<Int> {
    /**
     * Each collection wraps the downstream collector anew, so one upstream collection yields
     * exactly one Int per upstream value and no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(MappingCollector(collector, theme))

    /**
     * Upstream values are ignored; a stored theme value must be a Number, and the primary scope's
     * first element must be an Int, or emission throws ClassCastException.
     */
    private class MappingCollector(
        private val collector: FlowCollector<Int>,
        private val theme: ThemeValue,
    ) : FlowCollector<Any> {
        // The upstream value only triggers an emission; the emitted value comes from
        // the theme's stored value if present, otherwise from the primary scope.
        override suspend fun emit(value: Any) = collector.emit(
            if (theme.value.hasValue()) (theme.value.get() as Number).toInt()
            else ThemeCenter.createPrimaryScope().first() as Int
        )
    }
}
