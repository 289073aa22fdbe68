/*
 * Exposes the kotlinx.coroutines dispatchers as static fields, read once when the class loads.
 * Immediate runs work at once when the caller is already on the main thread.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();
    public static final CoroutineDispatcher Main = Dispatchers.getMain();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher Unconfined = Dispatchers.getUnconfined();
    public static final CoroutineDispatcher Immediate = Dispatchers.getMain().getImmediate();
}
