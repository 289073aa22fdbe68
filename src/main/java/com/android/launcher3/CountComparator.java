package com.android.launcher3;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/** Orders (app, count) pairs by their count, the highest first. */
public final class CountComparator<T> implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        // The arguments are swapped, so larger counts come first. A non-Pair or a non-Comparable
        // count throws ClassCastException.
        return ComparisonsKt.compareValues((Comparable) ((Pair) second).getSecond(),
                (Comparable) ((Pair) first).getSecond());
    }
}
