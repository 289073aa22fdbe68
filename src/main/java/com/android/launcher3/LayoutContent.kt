package com.android.launcher3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The content step of a layout node that Java code emits by hand. */
object LayoutContent {
    /**
     * Applies the node's modifier through its materializer (the node's skippable update), then
     * opens the node's content group and, inside it, the group of the content lambda. The caller
     * closes both groups and then the node.
     */
    @JvmStatic
    fun <T> invokeContent(
        changed: Int,
        materializer: Function3<SkippableUpdater<T>, Composer, Int, Unit>,
        updaterComposer: Composer,
        composer: Composer,
        nodeContentKey: Int,
        contentKey: Int,
    ) {
        materializer.invoke(SkippableUpdater(updaterComposer), composer, changed)
        composer.startReplaceableGroup(nodeContentKey)
        composer.startReplaceableGroup(contentKey)
    }
}
