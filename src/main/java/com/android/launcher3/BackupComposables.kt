package com.android.launcher3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as composeFadeIn
import androidx.compose.animation.fadeOut as composeFadeOut
import androidx.compose.animation.scaleIn as composeScaleIn
import androidx.compose.animation.scaleOut as composeScaleOut
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material 3, Compose animation and Coil pieces for the backup screen's Java code (BackupScreenKt,
 * AnimatedVisibilityLambda), with the parameters it passes; colours and sizes as raw values (Java
 * can't name Compose's value classes).
 */
object BackupComposables {
    /** Material 3's CircularProgressIndicator with its defaults. */
    @JvmStatic
    @Composable
    fun CircularProgressIndicator() {
        androidx.compose.material3.CircularProgressIndicator()
    }

    /** Material 3's FloatingActionButton with its default shape and colours. */
    @JvmStatic
    @Composable
    fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        // content is named because positionally it would land on a parameter that comes before it,
        // such as the shape.
        androidx.compose.material3.FloatingActionButton(onClick, modifier, content = content)
    }

    /**
     * Material 3's AlertDialog with its default shape, colours and window; a null slot stays
     * empty.
     */
    @JvmStatic
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
    ) {
        // The slots after confirmButton are named because Material 3's AlertDialog takes modifier
        // third. Passed by position, they would fill the wrong parameters.
        androidx.compose.material3.AlertDialog(
            onDismissRequest,
            confirmButton,
            dismissButton = dismissButton,
            title = title,
            text = text,
        )
    }

    /** Coil's AsyncImage of the model (a request, a bitmap, a file...). */
    @JvmStatic
    @Composable
    fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        // contentScale is named because several parameters come between contentDescription and it.
        coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
    }

    /** The text colour of a screen's description: the colour scheme's onSurfaceVariant. */
    @JvmStatic
    fun getTextColor(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()

    /** Modifier.padding in dp: horizontal on the left and right, vertical on the top and bottom. */
    @JvmStatic
    @JvmName("paddingSymmetric")
    fun paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
        modifier.padding(horizontal = horizontal, vertical = vertical)

    /** The frame of a backup's preview picture: a fixed height, the picture fitted inside. */
    @JvmStatic
    fun imageFrame(modifier: Modifier): Modifier = modifier.height(200.dp)

    /**
     * Compose's enter and exit transitions; as in the compiled calls, the last argument marks the
     * parameters left at their defaults (1 the spec, 2 the scale).
     */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || spec == null) composeFadeIn() else composeFadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || spec == null) composeFadeOut() else composeFadeOut(spec)

    /**
     * defaults 3 gives scaleIn(). 1 gives the initial scale with the default spec, 2 the given
     * spec with the default scale, and 0 both as given.
     */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, defaults: Int): EnterTransition =
        when {
            defaults and 1 != 0 || spec == null ->
                if (defaults and 2 != 0) composeScaleIn() else composeScaleIn(initialScale = initialScale)
            defaults and 2 != 0 -> composeScaleIn(spec)
            else -> composeScaleIn(spec, initialScale)
        }

    /**
     * The same bits as scaleIn, with the target scale in place of the initial one.
     */
    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>?, targetScale: Float, defaults: Int): ExitTransition =
        when {
            defaults and 1 != 0 || spec == null ->
                if (defaults and 2 != 0) composeScaleOut() else composeScaleOut(targetScale = targetScale)
            defaults and 2 != 0 -> composeScaleOut(spec)
            else -> composeScaleOut(spec, targetScale)
        }
}
