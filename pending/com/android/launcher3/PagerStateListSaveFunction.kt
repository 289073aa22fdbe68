/*
 * Saves a PagerState as a one-element list holding currentPage, which
 * PagerStateListRestoreFunction reads back from index 0.
 */
package com.android.launcher3

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

object PagerStateListSaveFunction : Lambda<List<Any?>>(2), (SaverScope, PagerState) -> List<Any?> {

    override fun invoke(
        saverScope: SaverScope,
        it: PagerState
    ): List<Any?> {
        return listOf(it.currentPage)
    }
}
