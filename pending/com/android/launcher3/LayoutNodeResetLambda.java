/*
 * Clears the reset-needed flag on the layout node it is given and always returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class LayoutNodeResetLambda extends Lambda implements Function1 {
    public static final LayoutNodeResetLambda INSTANCE = new LayoutNodeResetLambda();

    public LayoutNodeResetLambda() {
        super(1);
    }

    @Override // com.android.launcher3.Function1
    public final Object invoke(Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        Sync.checkNotNullParameter(layoutNode, "layoutNode");
        // The check skips the write when the flag is already false; the flag ends false either
        // way.
        if (layoutNode.isResetNeeded()) {
            layoutNode.setResetNeeded(false);
        }
        return Unit.INSTANCE;
    }
}
