/*
 * Placement block for a layout with exactly one child; it places that child at (0, 0).
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class BoxMeasurePolicy$measure$3 extends Lambda implements Function1 {
    public final Placeable val$placeable;

    public BoxMeasurePolicy$measure$3(Placeable placeable) {
        super(1);
        val$placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        KotlinIntrinsics.checkNotNullParameter(scope, "$this$layout");
        // The fourth argument is the z-index, left at 0 so the child gets no layering over its
        // siblings.
        scope.place(val$placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
