/*
 * Supplies a list of indexed entries along with span, page, row and column counts.
 */
package com.android.launcher3;

import java.util.List;

public interface ItemSource2 {
    List<IndexedEntry> getItems();

    int getSpanCount();

    int getPageCount();

    int getRowCount();

    int getColumnCount();
}
