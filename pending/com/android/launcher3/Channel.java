/*
 * Declares a channel that accepts pushed events and offers peek and tag-based pop.
 */
package com.android.launcher3;

public interface Channel<E> {
    Object peek();

    void push(E event);

    Element pop(Object tag);
}
