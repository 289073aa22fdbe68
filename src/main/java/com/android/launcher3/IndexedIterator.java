/*
 * Base iterator that walks positions 0 to size - 1 and leaves storage to subclasses through
 * getItem and removeItemAt. index is the next position to return, and canRemove allows one remove
 * after each next.
 */
package com.android.launcher3;


import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public abstract class IndexedIterator<T> implements Iterator<T> {

    public boolean canRemove;
    public int index;
    /**
     * Reduced on each remove so hasNext stays in step with the shrinking backing store.
     */
    public int size;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public abstract T getItem(int index);

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    public abstract void removeItemAt(int index);

    @Override
    public final T next() {
        if (hasNext()) {
            T result = getItem(index++);
            canRemove = true;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Thrown before any call to next and on a second remove for the same element.
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Steps back to the element just returned; the following next reads whatever moved into
        // that slot. Example: size 3, two next calls leave index 2; remove deletes position 1,
        // leaving index 1 and size 2.
        removeItemAt(--index);
        size--;
        canRemove = false;
    }
}
