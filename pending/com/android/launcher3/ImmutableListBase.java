/*
 * Shared behavior for persistent read-only lists, built on indexOf, listIterator(int), withoutAt,
 * withoutMatching and builder, which subclasses supply. Membership checks and removal by value go
 * through indexOf, and bulk removal goes through a membership predicate. Each change method
 * returns a PersistentListApi value instead of editing the receiver.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.ListBuilder;

public abstract class ImmutableListBase<E> extends ReadOnlyListBase<E> implements PersistentListApi<E> {
    @Override
    public final boolean contains(Object obj) {
        return indexOf((E) obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        // An empty argument counts as fully contained, so the loop is skipped and true is
        // returned.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Stops at the first element that indexOf cannot find.
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final PersistentListApi<E> without(E obj) {
        int index = indexOf(obj);
        // If obj is absent, indexOf gives -1 and this same list comes back. Otherwise only the
        // first occurrence is removed.
        if (index != -1) {
            return withoutAt(index);
        }
        return this;
    }

    @Override
    public final PersistentListApi<E> withoutAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Drops every element for which ContainsPredicate finds a match in elements, including
        // duplicates of it.
        return withoutMatching(new ContainsPredicate(elements));
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list together with the given bounds.
        return new ImmutableListApi.SubList<>(this, fromIndex, toIndex);
    }

    @Override
    public PersistentListApi<E> withAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The elements are appended to whatever builder() returns, and the built result is
        // returned.
        ListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }
}
