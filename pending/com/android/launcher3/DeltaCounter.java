/*
 * Mutable integer counter with value equality: two counters are equal when their counts match, and
 * the count also serves as the hash code.
 */
package com.android.launcher3;

public final class DeltaCounter {

    public int count = 0;

    public DeltaCounter() {
        this(0);
    }

    // The argument is ignored; the count always starts at zero.
    public DeltaCounter(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        // Because count is public and can change, a counter modified while stored in a hash-based
        // collection will no longer be found under its old hash.
        return this.count;
    }

    @Override
    public final String toString() {
        return StringBuilderIntUtils.appendIntWithSuffix(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
