/*
 * Mutable pair of floats addressed by index 0 and 1, with a fixed size of 2, zeroing, value
 * equality and a text form.
 */
package com.android.launcher3;

public final class Vector2D extends BaseVector {

    public float v1;

    public float v2;
    public final int size;

    public Vector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
        this.size = 2;
    }

    /**
     * Returns a new zero vector and leaves this one unchanged; reset zeroes this instance in place
     * instead.
     */
    @Override
    public BaseVector newZero() {
        return new Vector2D(0.0F, 0.0F);
    }

    @Override
    public void setComponent(int index, float value) {
        // Indices other than 0 and 1 are ignored, so setComponent(2, x) changes nothing.
        if (index != 0) {
            if (index == 1) {
                this.v2 = value;
            }
        } else {
            this.v1 = value;
        }

    }

    @Override
    public float getComponent(int index) {
        float component;
        // Out-of-range indices read as 0 rather than throwing.
        if (index != 0) {
            if (index == 1) {
                component = this.v2;
            } else {
                component = 0.0F;
            }
        } else {
            component = this.v1;
        }

        return component;
    }

    @Override
    public void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
    }

    @Override
    public boolean equals(Object other) {
        boolean isSameType = false;
        boolean matches = false;
        boolean result;
        // Only another Vector2D can match; components are compared with float ==, so both v1 and
        // v2 must match.
        if (!(other instanceof Vector2D)) {
            result = false;
        } else {
            isSameType = true;
            if (((Vector2D) other).v1 == this.v1) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches && ((Vector2D) other).v2 == this.v2) {
                matches = isSameType;
            } else {
                matches = false;
            }

            result = matches;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Example: (0, 0) hashes to 0 * 31 + 0 = 0.
        return Float.floatToIntBits(this.v1) * 31 + Float.floatToIntBits(this.v2);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public String toString() {
        // Components 1 and 2 give the text AnimationVector2D: v1 = 1.0, v2 = 2.0.
        StringBuilder sb = (new StringBuilder()).append("AnimationVector2D: v1 = ");
        sb.append(this.v1);
        sb.append(", v2 = ");
        sb.append(this.v2);
        return sb.toString();
    }
}
