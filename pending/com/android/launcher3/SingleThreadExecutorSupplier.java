/*
 * Each get call creates a new single-thread executor wrapped in ExecutorWrapper. Holder keeps one
 * shared supplier instance.
 */
package com.android.launcher3;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier implements ObjectSupplier {
    public SingleThreadExecutorSupplier() {
    }

    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
    }
}
