/*
 * Keeps the default page button's icon tint in step with each color emitted by
 * ThemeCenter.createSecondaryScope(), collecting only while the launcher is at least STARTED. The
 * call suspends while collecting, so it must run inside a coroutine.
 */
package com.android.launcher3

import android.content.res.ColorStateList
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import projekt.launcher.ProjektLauncher

/**
 * Tints the default page button with the emitted color while enabled and a
 * translucent secondary text color while disabled.
 */
suspend fun ProjektLauncher.setupEditPageButtons() {
    // Below STARTED, collection is cancelled; it restarts on return, so colors emitted in between
    // are not applied.
    ThemeCenter.createSecondaryScope()
        .flowWithLifecycle(this@setupEditPageButtons.lifecycle, Lifecycle.State.STARTED)
        .collect {
            // A new list is built per emission, so the disabled color is reread each time. Enabled
            // is listed first because the first matching state set wins. 204 of 255 leaves the
            // secondary text color at 80% opacity.
            defaultPageButton.imageTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                ),
                intArrayOf(
                    it,
                    ColorUtils.setAlphaComponent(
                        ThemeUtils.getColorAttr(
                            this@setupEditPageButtons,
                            android.R.attr.textColorSecondary,
                        ),
                        204,
                    ),
                )
            )
        }

}
