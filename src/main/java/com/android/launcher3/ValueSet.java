/*
 * Gives collection subclasses set equality and hashing: a ValueSet equals any Set of the same size
 * that it wholly contains. Its hash sums element hashes, with null counting as 0.
 */
package com.android.launcher3;

import java.util.Set;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueSet<E> extends AbstractCollection<E> implements Set<E> {
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof Set)) {
            return false;
        }
        Set set = (Set)other;
        Intrinsics.checkNotNullParameter(set, "other");
        // Sizes are compared first, so sets of 3 and 4 elements give false without walking
        // containsAll.
        return this.size() == set.size() ? this.containsAll(set) : false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for(E element: this) {
            // Summing makes the hash independent of iteration order, and int overflow simply
            // wraps.
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
