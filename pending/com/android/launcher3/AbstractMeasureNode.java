/*
 * Abstract base for a node that lays out one optional child LayoutNode and reacts to changes.
 */
package com.android.launcher3;

import androidx.compose.ui.node.LayoutNode;

public abstract class AbstractMeasureNode {
    public LayoutNode child;

    public abstract void layoutChild(LayoutScope scope, Constraints constraints, long measureOffset);

    public abstract void onChanged();

    /**
     * Reports the child's packed size, or 0 when no child is attached.
     */
    public final long getSize() {
        LayoutNode node = this.child;
        if (node != null) {
            return node.getSize();
        }
        return 0L;
    }
}
