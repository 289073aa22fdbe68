/*
 * Exposes a DerivedSequence as a plain Iterable by returning the source's own iterator on each
 * call.
 */
package com.android.launcher3;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object>, MappedMarker {
    public final ItemSequence source;

    public ObjectIterable(DerivedSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
