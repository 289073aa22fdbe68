/*
 * Wraps an Object array as an ItemSequence whose iterator walks the array's elements through
 * CollectionUtils.
 */
package com.android.launcher3;

import java.util.Iterator;

public final class ArrayIterable implements ItemSequence<Object> {
    public final Object[] items;

    public ArrayIterable(Object[] items) {
        this.items = items;
    }

    @Override
    public final Iterator<Object> iterator() {
        return CollectionUtils.iteratorOf(this.items);
    }
}
