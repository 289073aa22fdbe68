/*
 * Walks a byte array from index 0, returning each element boxed as a Byte. position counts the
 * bytes already returned, and the array is never changed.
 */
package com.android.launcher3;


import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public final class ByteArrayIterator implements Iterator {
    public final byte[] bytes;
    public int position = 0;

    public ByteArrayIterator(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public final boolean hasNext() {
        return !(position == bytes.length);
    }

    @Override
    public final Object next() {
        // A read past the end throws IndexOutOfBoundsException before position advances; it is
        // rethrown as NoSuchElementException, as the Iterator contract requires.
        try {
            int index = position;
            byte b = bytes[index];
            position = index + 1;
            return Byte.valueOf(b);
        } catch (IndexOutOfBoundsException e) {
            throw new NoSuchElementException();
        }
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("The Bytes iterator does not support removing");
    }
}
