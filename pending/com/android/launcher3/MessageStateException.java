/*
 * Illegal-state exception whose message is kept in its own non-null field.
 */
package com.android.launcher3;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    public MessageStateException(String str) {
        // The superclass gets no message, so getMessage must be overridden to return the stored
        // one.
        super();
        KotlinIntrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
