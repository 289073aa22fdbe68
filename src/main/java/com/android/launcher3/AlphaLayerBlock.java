/*
 * Graphics-layer block that copies the current value of a float State into the layer's alpha each
 * time it runs.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class AlphaLayerBlock extends Lambda implements Function1 {
    public final State<Float> alpha;

    public AlphaLayerBlock(State<Float> alpha) {
        super(1);
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object o) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) o;
        // A null receiver fails here, with the receiver name in the message, before the state is
        // read.
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // The value is read on each invocation rather than captured once, so later state changes
        // reach the layer.
        graphicsLayer.setAlpha(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
