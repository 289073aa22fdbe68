/*
 * Marks the whole area of a view, from its top-left corner to width by height, as one system
 * gesture exclusion rectangle; for example, 1080 by 200 gives Rect(0, 0, 1080, 200).
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBoundsApplier extends ThemeUtils {
    @Override
    public final void applyBounds(View view, int width, int height) {
        Intrinsics.checkNotNullParameter(view, "composeView");
        MotionEventYCoordinate.setSystemGestureExclusionRects(view, CollectionUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
