package com.android.launcher3

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Calls block each time the loaded-pack state flips between none and some, until the calling
 * coroutine is cancelled.
 */
suspend fun IconPackProvider.collectIconPackSelection(block: (Boolean) -> Unit) {
    val collector = BooleanCollector(block)
    // Reports whether any packs are loaded, only when that changes.
    val flow = MappedBooleanFlow(snapshotFlow(IconPackProviderFunction(this))).distinctUntilChanged()
    flow.collect(collector)
}
