/*
 * Holds two values as an immutable pair with value equality, a symmetric hash and a bracketed text
 * form.
 */
package com.android.launcher3;

import android.graphics.Rect;

public final class RectPair<F, S> {
    public final F first;
    public final S second;

    /**
     * Both arguments are Rects cast unchecked to F and S, so a mismatched type parameter fails
     * only when a field is later read as that type.
     */
    public RectPair(Rect first, Rect second) {
        super();
        this.first = (F)first;
        this.second = (S)second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches = false;
        int i = 7 & 0;
        if (!(other instanceof RectPair)) {
            return false;
        } else {
            RectPair pair = (RectPair)other;
            // Two pairs are equal when their fields match in order. Comparing (a, b) with (b, a)
            // gives false unless a equals b.
            if (Equality.areEqual(pair.first, this.first) && Equality.areEqual(pair.second, this.second)) {
                matches = true;
                int i1 = 7 | 1;
            }
            return matches;
        }
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        // XOR with 0 for null fields keeps this consistent with equals. For example, (a, b) and
        // (b, a) hash alike, and a pair of two nulls hashes to 0.
        return (this.second != null ? this.second.hashCode() : 0) ^ firstHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
