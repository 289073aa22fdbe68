package com.android.launcher3

import androidx.compose.foundation.layout.padding as paddingDp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compose view modifiers in dp for Java callers (Compose's take a Dp, which Java can't name). */
object ComposeViews {
    /** Modifier.padding: the same padding in dp on all four sides. */
    @JvmStatic
    @JvmName("padding")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.paddingDp(all)
}
