/*
 * Sorts scored items from highest to lowest score by comparing the second item's score against the
 * first's.
 */
package com.android.launcher3;

import java.util.Comparator;

public final class DescendingValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonUtils.compareValues((Double) ((ScoredItem) second).score, (Double) ((ScoredItem) first).score);
    }
}
