/*
 * Publishes a list of color ints to the given state holder, either a fixed three-color list when
 * the theme value is not exactly "wallpaper", or colors fetched from the current wallpaper color
 * source on the default dispatcher.
 */
package com.android.launcher3

import kotlinx.coroutines.withContext

class WallpaperColorsLoader(
    private val themeName: IconListState<String>
) {
    suspend fun load(stateHolder: MutableStateHolder<List<Int>>) {
        if (themeName.getValue() != "wallpaper") {
            stateHolder.setValue(
                listOf(-644280, -15083948, -13922590)
            )
            return
        }

        // The flag is cleared while the colors are fetched and restored afterwards.
        val originalFlag = WallpaperTheme.flag
        WallpaperTheme.flag = false
        val colorsSource = WallpaperTheme.colorSource.current()
        val resolvedColors = withContext(
            Defaults.dispatcher,
            ColorsFetchBlock(colorsSource)
        )
        // A null fetch result publishes an empty list, not the fixed three-color list.
        val resultList: List<Int> = resolvedColors ?: emptyList()
        WallpaperTheme.flag = originalFlag
        stateHolder.setValue(resultList)
    }
}
