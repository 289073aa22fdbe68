/*
 * Placement block for a layout with no children; it only checks that the placement scope is
 * non-null and places nothing.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class BoxMeasurePolicy$measure$1 extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the block holds no state.
     */
    public static final BoxMeasurePolicy$measure$1 INSTANCE = new BoxMeasurePolicy$measure$1();

    public BoxMeasurePolicy$measure$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((Placeable.PlacementScope) obj, "$this$layout");
        return Unit.INSTANCE;
    }
}
