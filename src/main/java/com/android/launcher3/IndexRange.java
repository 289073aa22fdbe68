/*
 * Mutable first and last index pair that starts at -1, with fixed min and max values also set to
 * -1.
 */
package com.android.launcher3;

public final class IndexRange {
    public int firstIndex = -1;
    public int lastIndex = -1;
    public final int maxValue;
    public final int minValue;

    public IndexRange() {
        this.minValue = -1;
        this.maxValue = -1;
    }
}
