/*
 * Wraps a LauncherContext by handing it to the ContextHolder constructor.
 */
package com.android.launcher3;

public final class LauncherContextHolder extends ContextHolder {
    public LauncherContextHolder(LauncherContext launcherContext) {
        super(launcherContext);
    }
}
