package com.android.launcher3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Emits the release of a press that was started from a key event.
 */
internal suspend fun MutableInteractionSource.PressAndClickFromKey(
    press: PressInteraction.Press
) {
    // Only a Release is emitted; the caller must have emitted the matching Press already.
    emit(PressInteraction.Release(press))
}
