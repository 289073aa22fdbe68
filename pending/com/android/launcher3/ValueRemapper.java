/*
 * Turns a packed two-float value into a timeline index. The value may first be clamped to bounds
 * found between two layout nodes. It is then converted relative to the start node by the end node,
 * and the timeline picks the index. Each step passes the value through unchanged when a node is
 * missing or detached. Both node fields are mutable and are read again on every call.
 */
package com.android.launcher3;

import androidx.compose.ui.node.LayoutNode;

public final class ValueRemapper {
    public LayoutNode startNode;
    public LayoutNode endNode;
    public final TimeConverter timeline;

    public ValueRemapper(TimeConverter timeline) {
        this.timeline = timeline;
    }

    public final long adjustTime(long value) {
        LayoutNode end = this.endNode;
        if(end != null) {
            LayoutNode start = this.startNode;
            Vec2 converted;
            if(start != null) {
                // Conversion happens only when both nodes are attached; otherwise the value passes
                // through unchanged.
                long relative = end.isAttached() && start.isAttached() ? end.toRelativeTime(start, value) : value;
                converted = new Vec2(relative);
            }
            else {
                converted = null;
            }
            if(converted != null) {
                value = converted.packedValue;
            }
        }
        return value;
    }

    public final long clampToBounds(long value) {
        Bounds resolved;
        LayoutNode end = this.endNode;
        Bounds bounds = Bounds.UNBOUNDED;
        // No end node, a detached end node, a missing start node, or a null result from findBounds
        // all leave the unbounded default.
        if(end == null) {
            resolved = bounds;
        }
        else if(end.isAttached()) {
            LayoutNode start = this.startNode;
            resolved = start == null ? null : start.findBounds(end, true);
        }
        else {
            resolved = bounds;
        }
        if(resolved != null) {
            bounds = resolved;
        }
        float x;
        // Each axis clamps on its own: x 5 against minX 0 and maxX 3 becomes 3, while an in-range
        // y is kept.
        if(Vec2.getX(value) < bounds.minX) {
            x = bounds.minX;
        }
        else {
            x = bounds.maxX < Vec2.getX(value) ? bounds.maxX : Vec2.getX(value);
        }
        float y;
        if(Vec2.getY(value) < bounds.minY) {
            y = bounds.minY;
        }
        else {
            y = bounds.maxY < Vec2.getY(value) ? bounds.maxY : Vec2.getY(value);
        }
        return FloatMath.pack(x, y);
    }

    public final int toIndex(long value, boolean clamp) {
        if(clamp) {
            value = this.clampToBounds(value);
        }
        // Clamping runs before the time adjustment, so bounds apply to the unconverted value.
        return this.timeline.getIndex(this.adjustTime(value));
    }
}
