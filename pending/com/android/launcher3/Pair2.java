/*
 * Holds two final references: a typed first element and an untyped second one.
 */
package com.android.launcher3;

public final class Pair2 {
    public final rIHnkoin1KXdIIErWDYPhiITMLx first;
    public final Object second;

    public Pair2(rIHnkoin1KXdIIErWDYPhiITMLx first, Object second) {
        this.first = first;
        this.second = second;
    }
}
