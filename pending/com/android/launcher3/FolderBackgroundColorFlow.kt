/*
 * Emits a fresh folder background color each time the source flow emits, using
 * FolderBackgroundColorCollector to look it up.
 */
package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FolderBackgroundColorFlow(private val source: Flow<*>, private val themeCenter: ThemeCenter) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FolderBackgroundColorCollector(collector, themeCenter))
    }
}
