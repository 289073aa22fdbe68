package com.android.launcher3

import androidx.compose.foundation.layout.height as heightDp
import androidx.compose.foundation.layout.size as sizeDp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers in dp for Java callers (Compose's take a Dp, which Java can't name). */
object SizeModifiers {
    /** Modifier.size: a square of the given side in dp. */
    @JvmStatic
    @JvmName("size")
    fun size(modifier: Modifier, size: Dp): Modifier = modifier.sizeDp(size)

    /** Modifier.height: the given height in dp. */
    @JvmStatic
    @JvmName("height")
    fun height(modifier: Modifier, height: Dp): Modifier = modifier.heightDp(height)
}
