/*
 * Immutable holder for one float multiplier, with value equality, a hash built from the float's
 * bit pattern, and a readable string form.
 */
package com.android.launcher3;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float f) {
        this.multiplier = f;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BaselineShift && KotlinIntrinsics.areEqual(this.multiplier, ((BaselineShift) other).multiplier);
    }

    @Override
    public final int hashCode() {
        // The hash is the multiplier's raw float bits.
        return Float.floatToIntBits(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
