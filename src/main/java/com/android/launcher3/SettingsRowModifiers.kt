package com.android.launcher3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifiers of the settings rows for Java callers, sizes in dp (Java can't name Compose's Dp). */
object SettingsRowModifiers {
    /** Modifier.selectable: the row is one target that shows [selected] and runs [onClick]. */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, onClick = onClick)

    /** Modifier.clickable: a tap runs [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Modifier.padding: [horizontal] on the left and right, [vertical] above and below. */
    @JvmStatic
    @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal = horizontal, vertical = vertical)

    /** Modifier.padding at the start side only. */
    @JvmStatic
    @JvmName("paddingStart")
    fun paddingStart(modifier: Modifier, start: Dp): Modifier = modifier.padding(start = start)
}
