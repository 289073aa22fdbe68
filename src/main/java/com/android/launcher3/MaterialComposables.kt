package com.android.launcher3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Material 3's floating action button and linear progress indicator for Java callers (the
 * suggestion stats screen), with the same parameters in the same order; colours are passed as
 * their raw values (Java can't name Compose's value classes).
 */
object MaterialComposables {
    /** Material 3's FloatingActionButton. */
    @JvmStatic
    @JvmName("FloatingActionButton")
    @Composable
    fun FloatingActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = FloatingActionButtonDefaults.shape,
        containerColor: Color = FloatingActionButtonDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        androidx.compose.material3.FloatingActionButton(
            onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource,
            content,
        )
    }

    /** Material 3's indeterminate LinearProgressIndicator. */
    @JvmStatic
    @JvmName("LinearProgressIndicator")
    @Composable
    fun LinearProgressIndicator(
        modifier: Modifier = Modifier,
        color: Color = ProgressIndicatorDefaults.linearColor,
        trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    ) {
        androidx.compose.material3.LinearProgressIndicator(modifier, color, trackColor)
    }
}
