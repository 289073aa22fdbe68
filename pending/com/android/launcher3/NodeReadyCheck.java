/*
 * Zero-argument lambda that answers whether the shared node state currently holds both a layout
 * node and a packed int pair.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.LayoutNode;

public final class NodeReadyCheck extends Lambda implements Function0 {

    public final NodeState state;

    public NodeReadyCheck(NodeState nodeState) {
        // Arity 0 matches the Function0 contract that invoke fulfils.
        super(0);
        this.state = nodeState;
    }

    @Override
    public Object invoke() {
        return (LayoutNode) state.layoutNodeState.getValue() != null &&
                (PackedIntPair) state.packedIntPairState.getValue() != null;
    }
}
