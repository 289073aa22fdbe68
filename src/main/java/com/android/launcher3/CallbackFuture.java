/*
 * A Future that also accepts listeners to run on a given executor.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
