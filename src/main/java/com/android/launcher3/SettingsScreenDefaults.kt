package com.android.launcher3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** What SettingsScreenKt's screens show where their caller passes nothing: no actions, no button. */
object SettingsScreenDefaults {
    /**
     * Each default is an empty lambda, so a screen that passes no actions or button composes
     * nothing in that slot.
     */
    @JvmField
    val defaultActions: @Composable RowScope.() -> Unit = {}

    @JvmField
    val defaultScreenActions: @Composable RowScope.() -> Unit = {}

    @JvmField
    val defaultItemActions: @Composable RowScope.() -> Unit = {}

    @JvmField
    val defaultFloatingActionButton: @Composable () -> Unit = {}
}
