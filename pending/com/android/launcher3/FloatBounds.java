/*
 * Immutable value holding four edge coordinates and a radius, compared field by field through
 * FloatEquality and hashed through a HashMix chain.
 */
package com.android.launcher3;

public final class FloatBounds {
    public final float bottom;
    public final float left;
    public final float radius;
    public final float right;
    public final float top;

    // the fifth argument is not stored
    public FloatBounds(float f, float f2, float f3, float f4, float ignored, float f5) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        // The sixth argument becomes radius, so callers must pass the radius last rather than
        // fifth.
        this.radius = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatBounds)) {
            return false;
        }
        FloatBounds floatBounds = (FloatBounds) obj;
        // All five stored fields must match, and the dropped constructor argument plays no part in
        // equality.
        if (!FloatEquality.areEqual(this.left, floatBounds.left) || !FloatEquality.areEqual(this.top, floatBounds.top) || !FloatEquality.areEqual(this.right, floatBounds.right) || !FloatEquality.areEqual(this.bottom, floatBounds.bottom) || !FloatEquality.areEqual(this.radius, floatBounds.radius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom through HashMix with multiplier 31, then adds the raw
        // bits of radius.
        return Float.floatToIntBits(this.radius) + HashMix.addFloat(this.bottom, HashMix.addFloat(this.right, HashMix.addFloat(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31);
    }
}
