/*
 * Holds the Placeable produced by FractionalSizeModifier.measure so the layout's placement block
 * can place it later, when the parent runs placement.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

/**
 * Places the measured child at the top-left corner with z-index 0.
 */
public final class FractionalSizePlacer extends Lambda implements Function1 {
    public final Placeable $it;

    public FractionalSizePlacer(Placeable placeable) {
        // Arity one: it is invoked with the placement scope as its only argument.
        super(1);
        this.$it = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) obj, "$this$layout");
        ((Placeable.PlacementScope) obj).place(this.$it, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
