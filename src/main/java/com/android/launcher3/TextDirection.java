package com.android.launcher3;

/**
 * Compose's TextDirection: wraps an int direction code; 1 to 5 map to the names in toString, any other value prints
 * Invalid.
 */
public final class TextDirection {
    public final int value;

    public TextDirection(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by code only, so two instances holding the same out-of-range code are equal
        // too.
        return (other instanceof TextDirection) && this.value == ((TextDirection) other).value;
    }

    @Override
    public final int hashCode() {
        // The raw value is the hash, consistent with equals comparing only value.
        return this.value;
    }

    @Override
    public final String toString() {
        // The codes are distinct, so the order of these checks doesn't change the result.
        boolean z = this.value == 1;
        if (z) {
            return "Ltr";
        }
        boolean z2 = this.value == 2;
        if (z2) {
            return "Rtl";
        }
        boolean z3 = this.value == 3;
        if (z3) {
            return "Content";
        }
        boolean z4 = this.value == 4;
        if (z4) {
            return "ContentOrLtr";
        }
        // Zero and negative codes fall through to Invalid as well.
        return this.value == 5 ? "ContentOrRtl" : "Invalid";
    }
}
