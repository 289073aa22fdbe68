package com.android.launcher3

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ViewConfiguration

/** The last update step of a Box node that Java code emits by hand. */
object BoxContent {
    /**
     * Sets the node's view configuration, turns node reuse back on (the caller turned it off
     * before updating the node) and returns the composer for the node's modifier update.
     */
    @JvmStatic
    fun <T> create(
        composer: Composer,
        viewConfiguration: ViewConfiguration,
        setViewConfiguration: T.(ViewConfiguration) -> Unit,
        reuseComposer: Composer,
    ): Composer {
        // The view configuration is set through the given setter before reuse is turned back on.
        ComposeSupport.setProperty(composer, viewConfiguration, setViewConfiguration)
        // Reuse is turned back on here, so the caller must have turned it off before updating the
        // node.
        reuseComposer.enableReusing()
        return reuseComposer
    }
}
