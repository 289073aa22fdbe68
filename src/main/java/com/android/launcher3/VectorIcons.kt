package com.android.launcher3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Material icons drawn by path for Java callers: Compose's icon builder takes dp sizes and
 * colours, which Java can't name. The sizes and fill are those of Material's own icons.
 */
object VectorIcons {
    /** A builder for a Material icon: 24 dp on a 24-unit viewport. */
    @JvmStatic
    fun builder(name: String): ImageVector.Builder =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    /** Adds one path, filled solid black as Material's icons are (they are tinted when drawn). */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>): ImageVector.Builder =
        builder.addPath(pathData = nodes, fill = SolidColor(Color.Black))
}

/** Material's BugReport icon, built once by the settings home for its test screen entry. */
object BugReportIcon {
    @JvmField
    var cachedIcon: ImageVector? = null
}
