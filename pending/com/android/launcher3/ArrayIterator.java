/*
 * Iterates over an array in both directions through the index kept by IndexedListIterator, whose
 * hasNext and hasPrevious set the bounds. next returns the element at the index and then advances,
 * while previous steps back first, so next followed by previous returns the same element.
 */
package com.android.launcher3;

import java.util.NoSuchElementException;

public final class ArrayIterator<T> extends IndexedListIterator<T> {
    public final T[] array;

    public ArrayIterator(int i, int i2, Object[] array) {
        super(i, i2);
        this.array = (T[]) array;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            T[] tArr = this.array;
            int i = super.index;
            super.index = i + 1;
            return tArr[i];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final T previous() {
        if (hasPrevious()) {
            T[] tArr = this.array;
            int i = this.index - 1;
            super.index = i;
            return tArr[i];
        }
        throw new NoSuchElementException();
    }
}
