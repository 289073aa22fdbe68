/*
 * Immutable int wrapper whose equality, hash and string form depend only on the value. Two
 * instances holding 3 are equal, both hash to 3 and print DataIndex(value=3).
 */
package com.android.launcher3;

public final class DataIndex {
    public final int value;

    public DataIndex(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataIndex) || this.value != ((DataIndex) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "DataIndex(value=" + this.value + ")";
    }
}
