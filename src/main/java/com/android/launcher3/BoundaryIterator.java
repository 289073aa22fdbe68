/*
 * Declares two lookups from an offset, preceding and following, and each returns an int array.
 */
package com.android.launcher3;

public interface BoundaryIterator {
    int[] preceding(int off);

    int[] following(int off);
}
