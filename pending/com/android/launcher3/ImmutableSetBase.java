/*
 * Base for immutable sets that caches a lazily built list view and implements Set hashing and
 * equality using only iteration, size and containsAll.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {

    @javax.annotation.CheckForNull
    public transient ImmutableList asList;

    @Override
    public ImmutableList buildSpliterator() {
        ImmutableList result = this.asList;
        // The list is built on the first call and stored in the transient field, so later calls
        // return the same instance.
        return result == null ? (this.asList = this.createAsList()) : result;
    }

    public ImmutableList createAsList() {
        Object[] contents = this.toArray();
        int length = contents.length;
        return length == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(length, contents);
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A plain sum of element hashes, with null counting as 0, so element order never
            // changes the result.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public final boolean equals(@javax.annotation.CheckForNull Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof Set) {
                Set<?> o = (Set)object;
                try {
                    // Equal sizes plus containsAll mean the sets match; if the other set's
                    // contains throws on null or a foreign type, the result is false.
                    return this.size() == o.size() && this.containsAll(o);
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return false;
        }
    }
}
