package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.Symbol;

public abstract class LinkedListNode<N extends LinkedListNode<N>> {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class,
            Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class,
            Object.class, "_prev");
    private volatile Object _next = null;
    private volatile Object _prev;

    public LinkedListNode(N prev) {
        _prev = prev;
    }

    public static final Object nextOf(NodeHandle handle) {
        return ((LinkedListNode) handle)._next;
    }

    public final boolean isTail() {
        Object value = _next;
        // The removed marker counts as no successor, so a removed node reports itself as tail.
        return (value == Symbols.REMOVED ? null : (LinkedListNode) value) == null;
    }

    /**
     * Links the closest alive previous node to the closest alive next node,
     * retrying until neither neighbour is removed.
     */
    public final void unlink() {
        // The tail is never unlinked, since new nodes are appended to it.
        if (isTail()) {
            return;
        }
        LinkedListNode prev;
        LinkedListNode next;
        do {
            // Skip back over removed predecessors to the nearest live one, or null at the head.
            for (prev = (LinkedListNode) _prev; prev != null && prev.isRemoved(); prev = (LinkedListNode) prev._prev) {}
            Object value = _next;
            Symbol removed = Symbols.REMOVED;
            int hasNext;
            // A removed marker in next means no successor can be read from it.
            if (value == removed) {
                hasNext = 0;
            } else {
                hasNext = 1;
            }
            while (true) {
                if (hasNext != 0) {
                    next = (LinkedListNode) value;
                } else {
                    next = null;
                }
                // A node follows a non-tail node, so next is never null here.
                KotlinIntrinsics.checkNotNull(next);
                if (!next.isRemoved()) {
                    break;
                }
                value = next._next;
                // A removed node with no successor is the tail, which stays as next.
                if (value == removed || value == null) {
                    break;
                }
                hasNext = 1;
            }
            // Relink both directions; prev is null when no live predecessor remains.
            next._prev = prev;
            if (prev != null) {
                prev._next = next;
            }
        } while (next.isRemoved() && !next.isTail() || prev != null && prev.isRemoved());
    }

    public abstract boolean isRemoved();
}
