/*
 * Holds one laid-out item's placement data: its key, id, index, offsets, a packed pair of sizes,
 * its orientation and its placeables. The constructor scans the placeables once to record whether
 * any carries an ItemAnimation as parent data. getEnd adds the main-axis half of the packed pair
 * to the start offset.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class SpanRange implements IndexedItem {
    public final long itemKey;
    public final long itemId;
    public final int itemIndex;
    public final Object contentType;
    public final int order;
    public final int offset;
    public final long packedOffsets;
    public final int spacing;
    public final int startOffset;
    public final int rowSpan;
    public final int lineSize;
    public final boolean vertical;
    public final List<ItemPlaceable> placeables;
    public final ItemAlignment alignment;
    public final long contentPadding;
    public final boolean hasItemLayout;

    /**
     * This constructor always throws, so instances come only from the full constructor.
     */
    public SpanRange() {
        throw null;
    }

    public SpanRange(long itemKey, long itemId, int itemIndex, Object contentType, int order, int offset, long packedOffsets, int spacing, int startOffset, int rowSpan, int lineSize, boolean vertical, ArrayList placeables, ItemAlignment alignment, long contentPadding) {
        this.itemKey = itemKey;
        this.itemId = itemId;
        this.itemIndex = itemIndex;
        this.contentType = contentType;
        this.order = order;
        this.offset = offset;
        this.packedOffsets = packedOffsets;
        this.spacing = spacing;
        this.startOffset = startOffset;
        this.rowSpan = rowSpan;
        this.lineSize = lineSize;
        this.vertical = vertical;
        this.placeables = placeables;
        this.alignment = alignment;
        this.contentPadding = contentPadding;
        // The scan stops at the first placeable whose parent data is an ItemAnimation. An empty
        // list leaves hasItemLayout false.
        int size = placeables.size();
        boolean z = false;
        int i = 0;
        while (i < size) {
            if (getPlaceable(i) != null) {
                z = true;
                break;
            }
            i++;
        }
        this.hasItemLayout = z;
    }

    public final ItemAnimation<OffsetValue> getPlaceable(int i) {
        // The index must lie within placeables. Parent data of any other type yields null.
        Object obj = this.placeables.get(i).parentData;
        if (obj instanceof ItemAnimation) {
            return (ItemAnimation) obj;
        }
        return null;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    public final int getEnd() {
        boolean z = this.vertical;
        long j = this.packedOffsets;
        // Vertical items use the low 32 bits of packedOffsets and horizontal items use the high 32
        // bits. For example, a horizontal item with startOffset 10 and a high word of 40 gives an
        // end of 50.
        return this.startOffset + (z ? PackedOffsets.lowInt(j) : (int) (j >> 32));
    }

    @Override
    public final int getIndex() {
        return this.itemIndex;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
