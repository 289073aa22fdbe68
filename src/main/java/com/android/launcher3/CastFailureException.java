/*
 * Unchecked exception for a failed cast, optionally keeping the ClassCastException as its cause.
 */
package com.android.launcher3;

public final class CastFailureException extends RuntimeException {
    public CastFailureException(String message) {
        super(message);
    }


    public CastFailureException(String message, ClassCastException cause) {
        super(message, cause);
    }
}
