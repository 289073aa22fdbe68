/*
 * Holds two process-wide instances, created once when the class is initialized.
 */
package com.android.launcher3;

public final class SharedInstances {
    public static final SharedHolder sharedHolder = new SharedHolder();
    public static final MainThreadExecutor2 emptyHolder = new MainThreadExecutor2();
}
