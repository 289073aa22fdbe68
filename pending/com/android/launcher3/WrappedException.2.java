/*
 * An unchecked RuntimeException that keeps a message together with its underlying cause.
 */
package com.android.launcher3;

public final class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
