/*
 * Launcher-specific exception that can be built with or without a message.
 */
package com.android.launcher3;

public final class LauncherException extends BaseLauncherException {

    public LauncherException() {}
    public LauncherException(String message) {
        super(message);
    }
}
