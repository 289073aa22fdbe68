/*
 * Wraps a message and a cause in an unchecked Error subclass.
 */
package com.android.launcher3;

public final class LauncherError extends Error {
    public LauncherError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
