package com.android.launcher3;

/**
 * Declares no members of its own; use the shared INSTANCE.
 */
public final class DefaultHolder extends LauncherCompatView {
    /** Instance of {@link DefaultHolder}. **/
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
