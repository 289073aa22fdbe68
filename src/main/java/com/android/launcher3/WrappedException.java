/*
 * Unchecked wrapper that carries a checked exception upward as its cause.
 */
package com.android.launcher3;

public final class WrappedException extends RuntimeException {
    public WrappedException(Exception e) {
        super(e);
    }
}
