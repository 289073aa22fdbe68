/*
 * Orders SortableItem objects by sortKey through ItemUtils.compareSortKeys; any other argument
 * type throws ClassCastException.
 */
package com.android.launcher3;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ItemUtils.compareSortKeys(((SortableItem) obj).sortKey, ((SortableItem) other).sortKey);
    }
}
