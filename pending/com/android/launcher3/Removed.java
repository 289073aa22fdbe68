/*
 * Wraps a single value and renders it in toString as the value's own string form inside Removed[
 * and ].
 */
package com.android.launcher3;

/**
 * Marks a removed reference.
 */
public final class Removed {
    public final kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV value;

    public Removed(kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV symbol) {
        this.value = symbol;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Removed[");
        // A null value is appended as the text null, giving Removed[null].
        stringBuilder.append(this.value);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

}
