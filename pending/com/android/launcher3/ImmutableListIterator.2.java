/*
 * Base for read-only list iterators. Each mutating method (add, set, remove) is final and throws
 * UnsupportedOperationException, so subclasses supply only the navigation methods.
 */
package com.android.launcher3;

import java.util.ListIterator;
import java.util.function.Consumer;

public abstract class ImmutableListIterator<E> implements ListIterator<E> {

    @Deprecated
    public final void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void add(E e) {
        throwUnsupportedOperation();
    }

    @Override
    public final void remove() {
        throwUnsupportedOperation();
    }

    @Override
    public final void forEachRemaining(Consumer<? super E> action) {
        // Uses the interface default, which drives hasNext and next, and is final so subclasses
        // cannot replace bulk traversal.
        ListIterator.super.forEachRemaining(action);
    }

    @Deprecated
    @Override
    public final void set(E e) {
        throwUnsupportedOperation();
    }
}
