/*
 * Maps every upstream emission to an ARGB color int; collect wraps the downstream in a
 * MappingCollector, which ignores the emitted value and picks the color from the palette's current
 * state and ratio.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 Flow<T> 转换为 Flow<Int>，颜色映射
 */
class MappedFlow(
    upstream: ThemeFlow,
    @JvmField val palette: ThemeCenter,
    @JvmField val ratio: Int
) : Flow<Int> {
    @JvmField
    val upstream: Flow<*> = upstream

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call builds its own collector and collects upstream again.
        val mapCollector = MappingCollector<Int>(collector,palette,ratio)
        upstream.collect(mapCollector)
    }

    class MappingCollector<T>(
        @JvmField val downstream: FlowCollector<Int>,
        @JvmField val palette: ThemeCenter,
        @JvmField val ratio: Int
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // 非深色模式时按 ratio 选择固定颜色，否则等待 Monet 配色
            val color =  if (palette.systemDark.isDark() || !palette.darkMode.get())
                    if (ratio.toFraction() < 0.5) ColorValue.inversePrimary else ColorValue.onPrimary
            else
                awaitValue(MonetColors.monetScope).tertiaryContainer
            downstream.emit(color.toArgb())
        }
    }
}
