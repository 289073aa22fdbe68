package com.android.launcher3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Helpers for Java code that emits Compose layout nodes by hand. */
object ComposeSupport {
    /**
     * Sets one property of the layout node being emitted (Compose's Updater.set): the setter runs
     * only when the node is new or the value differs from the one remembered last time.
     */
    @JvmStatic
    fun <T, V> setProperty(composer: Composer, value: V, setter: T.(V) -> Unit) {
        // T must match the node's type: the setter runs with the current node as its receiver.
        Updater<T>(composer).set(value, setter)
    }
}
