package com.android.launcher3;

/**
 * The licence-key app that {@code LauncherKeyService} binds: its package and the action its key
 * service answers. Both are hidden strings of the first commit ({@link StringConstants}, whose
 * BASE is also the package whose store page {@link PlayStoreLauncher} opens), so no app here
 * answers them but one a test installs.
 */
public final class LauncherKeyConstants {
    /**
     * The same value as the store package, so changing BASE changes both.
     */
    public static final String PACKAGE_NAME = StringConstants.BASE;
    public static final String ACTION_BIND = StringConstants.EXTENDED;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private LauncherKeyConstants() {
    }
}
