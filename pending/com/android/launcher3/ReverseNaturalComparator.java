/*
 * Orders Comparable values from largest to smallest by swapping the compareTo arguments, and its
 * reversed() returns the natural-order comparator.
 */
package com.android.launcher3;

import java.util.Comparator;
import kotlin.comparisons.NaturalOrderComparator;

public final class ReverseNaturalComparator implements Comparator {
    public static final ReverseNaturalComparator INSTANCE = new ReverseNaturalComparator();

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrderComparator.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Swapped arguments give descending order, so compare(1, 2) is positive. Non-Comparable
        // arguments throw.
        return comparable2.compareTo(comparable);
    }
}
