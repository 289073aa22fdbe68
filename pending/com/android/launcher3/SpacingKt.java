/*
 * Supplies default edge spacing for Compose: getDefaultSpacing wraps the four SpacingDefaults
 * paddings in an EdgeSizes inside a composer group.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import coil.size.Dimension;

public final class SpacingKt {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        int i = SpacingTokens.FLAGS;
    }

    public static EdgeSizes getDefaultSpacing(Composer composer) {
        // This fixed group key must be closed by the endGroup call before returning, or the
        // composer's group nesting breaks.
        composer.startGroup(-241106249);
        float start = SpacingDefaults.startPadding;
        float top = SpacingDefaults.topPadding;
        float end = SpacingDefaults.endPadding;
        float bottom = SpacingDefaults.bottomPadding;
        Dimension.Companion companion = Dimension.Companion;
        EdgeSizes edgeSizes = new EdgeSizes(start, top, end, bottom);
        composer.endGroup();
        return edgeSizes;
    }
}
