/*
 * Maps span indices onto grid lines through SpanLayoutInfo and sums line heights. getSpanIndex
 * gives a line's first span, and getSpanEnd gives its exclusive end. Past the known spans, both
 * continue with lines of a fixed spansPerRow width. sumSpanHeights walks the range line by line
 * with getSpanEnd, and optional overrides replace the default height.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class GridSpanUtils {
    /**
     * Built once at class initialization, so it captures the clock time at that moment.
     */
    public static final AnimationSpec2<FrameTime> defaultSpec = AnimationSpecs.createSpec$default(400.0F, new FrameTime(Clock.nowMillis()), 1);

    // Sums the height of every line that ends within [firstSpan, lastSpan]; a line whose last span
    // has an entry in the sorted overrides uses that entry's padding plus height instead of the default.
    public static final int sumSpanHeights(SpanLayoutInfo sousSpecLayout, int firstSpan, int lastSpan, int defaultSpanSize, ArrayList rangeOverrides) {
        int sum = 0;
        int currentSpan = firstSpan;
        // Each pass jumps to the span after the current line's end. For example, with three-span
        // lines, firstSpan 0 and lastSpan 5 visit the ends 2 and 5 and add two heights.
        while (currentSpan <= lastSpan) {
            int spanEndInclusive = getSpanEnd(sousSpecLayout, currentSpan) - 1;
            // A line that runs past lastSpan is skipped, but the loop still advances and then
            // stops.
            if (spanEndInclusive <= lastSpan) {
                int heightForSpan = defaultSpanSize;
                // The overrides must be sorted by start ascending. The first and last starts bound
                // the search, and the early breaks below rely on that order.
                if (!rangeOverrides.isEmpty() && spanEndInclusive >= ((SpanRange) CollectionSlicer.first(rangeOverrides)).start && spanEndInclusive <= ((SpanRange) CollectionSlicer.last(rangeOverrides)).start) {
                    // Search from whichever end of the overrides is nearer
                    boolean nearerStart = spanEndInclusive - ((SpanRange) CollectionSlicer.first(rangeOverrides)).start < ((SpanRange) CollectionSlicer.last(rangeOverrides)).start - spanEndInclusive;
                    SpanRange foundRange = null;
                    if (nearerStart) {
                        for (Object element : rangeOverrides) {
                            SpanRange range = (SpanRange) element;
                            if (range.start == spanEndInclusive) {
                                foundRange = (SpanRange) element;
                                break;
                            } else if (range.start > spanEndInclusive) {
                                break;
                            }
                        }
                    } else {
                        for (int j = CollectionUtils.lastIndex(rangeOverrides); -1 < j; j--) {
                            SpanRange range = (SpanRange) rangeOverrides.get(j);
                            if (range.start == spanEndInclusive) {
                                foundRange = range;
                                break;
                            } else if (range.start < spanEndInclusive) {
                                break;
                            }
                        }
                    }
                    SpanRange typedRange = foundRange;
                    if (typedRange != null) {
                        heightForSpan = typedRange.padding + typedRange.height;
                    }
                }
                sum += heightForSpan;
            }
            currentSpan = spanEndInclusive + 1;
        }
        return sum;
    }

    public static final int getSpanIndex(SpanLayoutInfo sousSpecLayout, int i) {
        int lineStart;
        // Indices at or beyond the known total are extrapolated from the last row rather than
        // looked up.
        if (i >= sousSpecLayout.getTotalSpans()) {
            int totalSpans = sousSpecLayout.getTotalSpans() - 1;
            SpanLayoutInfo.SpanRowInfo lastRow = sousSpecLayout.getRow(sousSpecLayout.getRowIndex(totalSpans));
            // After the loop, offset is the index of the last span in the last row, and sum is the
            // total size of its spans.
            int offset = lastRow.offset - 1;
            int sum = 0;
            for (Object element : lastRow.spans) {
                sum += (int) ((Span) element).size;
                offset++;
            }
            // Past the known spans, lines continue at fixed spansPerRow steps after the last row
            int nextLineStart = (sousSpecLayout.spansPerRow - sum) + offset + 1;
            // Example: spansPerRow 4, and a last row at offset 8 holding two spans of size 1. Then
            // offset is 9, sum is 2 and nextLineStart is 12, so i = 17 maps to 16.
            lineStart = (((i - nextLineStart) / sousSpecLayout.spansPerRow) * sousSpecLayout.spansPerRow) + nextLineStart;
        } else {
            lineStart = sousSpecLayout.getRow(sousSpecLayout.getRowIndex(i)).offset;
        }
        return lineStart;
    }

    public static final int getSpanEnd(SpanLayoutInfo sousSpecLayout, int i) {
        if (i >= sousSpecLayout.getTotalSpans()) {
            // Logic for when 'i' is at or beyond total spans
            return getSpanIndex(sousSpecLayout, i) + sousSpecLayout.spansPerRow;
        } else {
            // Logic for within existing spans
            SpanLayoutInfo.SpanRowInfo row = sousSpecLayout.getRow(sousSpecLayout.getRowIndex(i));
            // Uses the count of spans in the row, not their sizes, to find the exclusive end.
            return row.spans.size() + row.offset;
        }
    }

}
