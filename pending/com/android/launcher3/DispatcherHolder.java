package com.android.launcher3;

/**
 * Shared dispatcher references, each taken from the matching AppDispatchers value.
 */
public final class DispatcherHolder {
    public static final AppDispatcher Default = AppDispatchers.DEFAULT;
    public static final AppDispatcher Main = AppDispatchers.MAIN;
    public static final AppDispatcher IO = AppDispatchers.IO;
    public static final AppDispatcher Unconfined = AppDispatchers.UNCONFINED;
    public static final AppDispatcher Immediate = AppDispatchers.IMMEDIATE;
}
