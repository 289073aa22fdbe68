/*
 * Wraps an integer mode with value equality and a readable name: 0 to 3 print as None, All, Weight
 * and Style, and any other value prints as Invalid.
 */
package com.android.launcher3;

public final class Mode {

    public final int value;

    public Mode(final int value) {
        this.value = value;
    }

    public static String describe(final int mode) {
        final boolean isNone = mode == 0;
        final boolean isAll = (mode == 1);
        final boolean isWeight = (mode == 2);
        final boolean isStyle = (mode == 3);

        return isNone ? "None"
            : isAll ? "All"
            : isWeight ? "Weight"
            : isStyle ? "Style"
            : "Invalid";
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof Mode)) {
            return false;
        }
        return this.value == ((Mode) other).value;
    }

    @Override
    public final int hashCode() {
        // Returning the raw value keeps hashCode consistent with equals, which compares only
        // value.
        return this.value;
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
