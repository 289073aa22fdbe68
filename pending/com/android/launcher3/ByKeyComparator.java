package com.android.launcher3;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both nodes must be Keyed.Key, or the cast throws ClassCastException.
        return Comparisons.compareKeys(((Keyed.Key) ((ScoredItem) obj).node).key,
                ((Keyed.Key) ((ScoredItem) obj2).node).key);
    }
}
