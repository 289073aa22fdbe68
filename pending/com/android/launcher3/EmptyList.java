/*
 * A shared empty FluentList. Both skip and take hand back the same EMPTY instance whatever the
 * count, and iteration uses Kotlin's empty iterator, so no element is ever produced.
 */
package com.android.launcher3;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyList implements FluentList, Container2 {
    public static final EmptyList EMPTY = new EmptyList();

    @Override
    public final FluentList skip(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final FluentList take() {
        return EMPTY;
    }
}
