/*
 * An unchecked exception carrying a message and its underlying cause.
 */
package com.android.launcher3;

public final class RemapException extends RuntimeException {
    public RemapException(String message, Throwable cause) {
        super(message, cause);
    }
}
