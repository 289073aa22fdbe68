/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, iteration goes
 * through the subclass's createIterator, and toArray sizes or reuses the target array before
 * asking the subclass to copy its elements in.
 */
package com.android.launcher3;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;
import java.util.Spliterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract UnmodifiableIterator createIterator();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Calling getClass throws NullPointerException for a null array before anything else runs.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // Too short: when a subclass exposes a backing array, the slice from getStartOffset to
        // getEndOffset is copied in the caller's array type, so such subclasses must override both
        // offset methods.
        if (length < size) {
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                return Arrays.copyOfRange(objArrInternalArray, getStartOffset(), getEndOffset(), objArr.getClass());
            }
            // Otherwise a fresh array of the same component type and exact size is made; for
            // example, toArray() on three elements turns the empty EMPTY_ARRAY into a new array of
            // length 3.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            // Longer than needed: the slot right after the last element is set to null, as the
            // Collection.toArray contract asks.
            objArr[size] = null;
        }
        copyIntoArray(objArr);
        return objArr;
    }

    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    abstract boolean isPartialView();

    int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    int copyIntoArray(Object[] objArr) {
        throw null;
    }

    public Spliterator buildSpliterator() {
        throw null;
    }
}
