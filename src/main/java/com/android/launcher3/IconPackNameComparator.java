/*
 * Orders two kotlin Pairs by their first values, compared as Strings with compareValues, which
 * places null before any non-null value.
 */
package com.android.launcher3;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class IconPackNameComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object a, final Object b) {
        return ComparisonsKt.compareValues((String)((Pair)a).getFirst(), (String)((Pair)b).getFirst());
    }
}
