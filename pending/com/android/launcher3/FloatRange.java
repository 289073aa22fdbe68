/*
 * Holds an inclusive range of two primitive floats behind the generic ClosedRange interface,
 * boxing the ends only when the interface getters are called.
 */
package com.android.launcher3;

import kotlin.ranges.ClosedRange;

public final class FloatRange implements ClosedRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    /**
     * Compares the two values as floats after casting each to Number, so non-numeric arguments
     * fail with a ClassCastException.
     */
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Every empty range equals every other empty range whatever its bounds, so 3..1 equals
        // 5..2. Non-empty ranges must match on both ends.
        return (obj instanceof FloatRange) && ((isEmpty() && ((FloatRange) obj).isEmpty()) || (this.start == ((FloatRange) obj).start && this.endInclusive == ((FloatRange) obj).endInclusive));
    }

    @Override
    public final int hashCode() {
        // All empty ranges share the hash -1, which keeps this consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // The negated form also makes a range empty when either bound is NaN, because any
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
