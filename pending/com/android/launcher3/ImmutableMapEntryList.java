/*
 * Exposes an ImmutableMap's interleaved key/value array as a read-only list of entries, building a
 * new immutable entry per get; size is the map's size, and the list reports itself as a partial
 * view.
 */
package com.android.launcher3;

import java.util.AbstractMap;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMap source;

    public ImmutableMapEntryList(ImmutableMap map) {
        this.source = map;
    }

    @Override
    public final Object get(int index) {
        ImmutableMap immutableMap = source;
        Preconditions.checkElementIndex(index, immutableMap.size);
        // Keys and values are stored alternately in one array.
        int i = index + index;
        Object[] objArr = immutableMap.keysAndValues;
        // Each getClass call throws NullPointerException if that key or value slot is null.
        objArr[i].getClass();
        objArr[i + 1].getClass();
        return new AbstractMap.SimpleImmutableEntry(objArr[i], objArr[i + 1]);
    }

    @Override
    public final int size() {
        return source.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
