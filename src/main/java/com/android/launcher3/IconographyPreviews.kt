package com.android.launcher3

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.core.graphics.drawable.toBitmap

/** Modifiers of the settings' Java code, which can't name Compose's Dp. */
object SettingsModifiers {
    /** The vertical padding and then the size, both in dp. */
    @JvmStatic
    fun sizedPadding(vertical: Int, size: Int): Modifier = Modifier.padding(vertical = vertical.dp).size(size.dp)
}

/** The small pictures of the iconography page's lists: an icon pack's icon, an icon shape. */
object IconographyPreviews {
    @JvmStatic
    @Composable
    fun packIcon(icon: Drawable) {
        // Converted once per drawable rather than at every recomposition; always 96 by 96 pixels,
        // whatever the screen density.
        val bitmap = remember(icon) { icon.toBitmap(96, 96).asImageBitmap() }
        Image(bitmap, contentDescription = null, modifier = IconographySectionProvider.defaultPadding)
    }

    /** The shape's SVG path, drawn from its 100 by 100 box in the theme's primary colour. */
    @JvmStatic
    @Composable
    fun shape(pathData: String) {
        // Parsed once per path string rather than at every recomposition.
        val path = remember(pathData) { PathParser.createPathFromPathData(pathData).asComposePath() }
        val color = MaterialTheme.colorScheme.primary
        Canvas(IconographySectionProvider.defaultPadding) {
            // Scales by the smaller side from the top-left corner, so the 100-unit shape fits a
            // non-square canvas unstretched. A canvas 48 px on its short side gives 0.48.
            scale(size.minDimension / 100f, pivot = androidx.compose.ui.geometry.Offset.Zero) {
                drawPath(path, color)
            }
        }
    }
}
