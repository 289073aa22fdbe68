/*
 * Stateless single-argument function that takes a LayoutNode, clears its remeasure-requested flag
 * and returns Unit; INSTANCE is the one shared copy for callers.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class ClearRemeasureFlagFunction extends Lambda implements Function1 {
    public static final ClearRemeasureFlagFunction INSTANCE = new ClearRemeasureFlagFunction();

    public ClearRemeasureFlagFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        KotlinIntrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        // The flag is written only when it is set, so a node that is already clear is left
        // untouched.
        if (layoutNode.isRemeasureRequested()) {
            layoutNode.setRemeasureRequested(false);
        }
        return Unit.INSTANCE;
    }
}
