/*
 * Base for list iterators whose lists cannot change: add, remove and set are final and always
 * throw UnsupportedOperationException, so subclasses supply only the reading methods.
 */
package com.android.launcher3;


import java.util.Iterator;
import java.util.ListIterator;
import java.util.function.Consumer;

public abstract class ImmutableListIterator
        implements ListIterator, Iterator {
    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        // Iterator's default calls hasNext and next until exhausted, and this is final so
        // subclasses keep that behaviour.
        Iterator.super.forEachRemaining(action);
    }

    @Override
    public final void remove() {
        throwUnsupported();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object o) {
        throwUnsupported();
        throw null;
    }
}
