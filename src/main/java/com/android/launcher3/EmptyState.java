/*
 * Wraps one value, possibly null, and renders its text as Empty[value], for example Empty[null].
 */
package com.android.launcher3;

public final class EmptyState {
    public final Object value;

    public EmptyState(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Empty[" + value + "]";
    }
}
