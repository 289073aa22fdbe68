package com.android.launcher3

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 3 Icon for Java callers: the same parameters in the same order, the tint passed as its
 * raw colour value (Java can't name Compose's Color).
 */
object IconComposable {
    /** Shows a painter with Material 3's Icon. */
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        // Arguments go by position, so they must stay in Icon's own order: painter, description,
        // modifier, tint.
        androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
    }
}
