package com.android.launcher3;

import java.util.Comparator;

/**
 * Orders pairs by their first element as a String, with null handled by compareValues.
 */
public final class IconPackNameComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object a, final Object b) {
        return KotlinUtils.compareValues((String)((FloatPair)a).first, (String)((FloatPair)b).first);
    }
}
