/*
 * Holds the measurements for one row of items and places them. The constructor derives the row's
 * size from the largest item cross size plus extraSpace. measureItems then walks items and spans
 * in step, calling each item's measure with running offsets and collecting the results in item
 * order.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;

public final class MeasuredRow {
    public final int mainAxisSpace;
    public final MeasurableItem[] items;
    public final List<Span> spans;
    public final boolean reversed;
    public final int availableSize;
    public final Arrangement arrangement;
    public final int extraSpace;
    public final int spacing;
    public final int maxCrossSize;
    public final int rowSize;

    public MeasuredRow() {
        throw null;
    }

    public MeasuredRow(int mainAxisSpace, MeasurableItem[] itemArr, List<Span> list,
            boolean reversed, int availableSize, Arrangement arrangement, int extraSpace, int spacing) {
        this.mainAxisSpace = mainAxisSpace;
        items = itemArr;
        spans = list;
        this.reversed = reversed;
        this.availableSize = availableSize;
        this.arrangement = arrangement;
        this.extraSpace = extraSpace;
        this.spacing = spacing;
        // An empty items array leaves maxCrossSize at 0, so rowSize is extraSpace clamped to at
        // least 0.
        int maxCrossSize = 0;
        for (MeasurableItem measurableItem : itemArr) {
            maxCrossSize = Math.max(maxCrossSize, measurableItem.crossSize);
        }
        this.maxCrossSize = maxCrossSize;
        // Example: extraSpace -20 with a largest cross size of 12 gives -8, which is clamped to 0;
        // extraSpace 4 gives 16.
        int total = extraSpace + maxCrossSize;
        if (total < 0) {
            total = 0;
        }
        rowSize = total;
    }

    /**
     * spans needs at least as many entries as items, because item i reads spans.get(i); the list
     * is presized to items.length.
     */
    public final ArrayList<SpanRange> measureItems(int offset, int layoutWidth, int layoutHeight) {
        int mainAxisOffset = 0;
        int arrangeOffset = 0;
        ArrayList<SpanRange> arrayList = new ArrayList<>(items.length);

        int index = 0;
        for (MeasurableItem measurableItem : items) {
            int nextIndex = index + 1;
            int size = (int) spans.get(index).size;
            // Right-to-left rows place each span from the far edge
            int spanStart = arrangement == Arrangement.Rtl
                            ? availableSize - arrangeOffset - size : arrangeOffset;
            // Reversed rows swap the two position arguments
            arrayList.add(measurableItem.measure(offset, mainAxisOffset, layoutWidth, layoutHeight,
                    reversed ? mainAxisSpace : spanStart,
                    reversed ? spanStart : mainAxisSpace, maxCrossSize));
            // The main-axis offset grows by each item's mainSize plus spacing, independent of span
            // sizes.
            mainAxisOffset += measurableItem.mainSize + spacing;
            // The span offset grows by span size alone. Example in Rtl with availableSize 10 and
            // spans of 3 and 2: the starts are 10-0-3=7, then 10-3-2=5.
            arrangeOffset += size;
            index = nextIndex;
        }
        return arrayList;
    }
}
