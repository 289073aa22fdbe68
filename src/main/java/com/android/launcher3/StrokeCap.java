/*
 * Wraps an integer cap code with value-based equality and hashing, and renders it as a name
 * through getCapName.
 */
package com.android.launcher3;

public final class StrokeCap {
    public final int value;

    public StrokeCap(int value) {
        this.value = value;
    }

    public static String getCapName(int value) {
        // Codes 0, 1 and 2 map to Butt, Round and Square; any other value, such as 3 or -1, gives
        // Unknown.
        return (value == 0 ? 1 : 0) != 0 ? "Butt" : (value == 1 ? 1 : 0) != 0 ? "Round" : (value == 2 ? 1 : 0) != 0 ? "Square" : "Unknown";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof StrokeCap) && this.value == ((StrokeCap) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return getCapName(this.value);
    }
}
