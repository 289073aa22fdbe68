/*
 * Placement callback, shared through INSTANCE, that IntrinsicMeasurePolicy.measure passes as its
 * placement block. It places nothing and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class LambdaInvoker extends Lambda implements Function1 {
    public static final LambdaInvoker INSTANCE = new LambdaInvoker();

    public LambdaInvoker() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver$0) {
        // The cast throws ClassCastException if the receiver is any other type.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) receiver$0;
        return Unit.INSTANCE;
    }
}
