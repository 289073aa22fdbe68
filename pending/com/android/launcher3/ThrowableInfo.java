/*
 * Captures a throwable as plain data made of its message, class name and trimmed stack trace, and
 * it converts the cause chain recursively into nested instances.
 */
package com.android.launcher3;

public final class ThrowableInfo {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTraceTrimmer trimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Each cause is converted with the same trimmer, so recursion depth equals the cause-chain
        // length and stops at the first null cause.
        this.cause = cause != null ? new ThrowableInfo(cause, trimmer) : null;
    }
}
