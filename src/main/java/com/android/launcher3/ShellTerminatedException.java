/*
 * An IOException with a fixed shell-terminated message and no cause.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ShellTerminatedException extends IOException {
    public ShellTerminatedException() {
        super("Shell terminated unexpectedly");
    }
}
