package com.android.launcher3;

/**
 * Generic equivalence test that may hold state, which clear resets.
 */
public interface EqualityChecker<T> {
    /**
     * Returns true if objects {@code a} and {@code b} are considered equivalent.
     */
    boolean areEquivalent(T a, T b);

    /**
     * Clears the state held by this checker.
     */
    void clear();
}
