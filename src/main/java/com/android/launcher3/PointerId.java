/*
 * Wraps a long pointer identifier as a value object: equality compares only the long, and hashCode
 * folds its upper and lower 32 bits together by XOR, so the value 2^32 + 1 hashes to 0.
 */
package com.android.launcher3;

public final class PointerId {
    public final long value;

    public PointerId(long j) {
        this.value = j;
    }

    /**
     * Compares two raw ids without creating PointerId objects.
     */
    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerId) && this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    public static String describe(long j) {
        return "PointerId(value=" + j + ')';
    }
}
