/*
 * Immutable IconListState that always returns the value it was built with. Equality and hashing
 * depend only on that value and handle null, so two holders of equal values are interchangeable.
 */
package com.android.launcher3;

public final class StaticValueHolder<T> implements IconListState<T> {
    public final T value;

    public StaticValueHolder(T t) {
        this.value = t;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder staticValueHolder = (StaticValueHolder) object;
        return KotlinIntrinsics.areEqual(this.value, staticValueHolder.value);
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        // A null value hashes to 0, which is consistent with equals treating two null-holding
        // instances as equal.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
