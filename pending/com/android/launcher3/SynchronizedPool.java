/*
 * Pool whose acquire and release each run under one private lock, so concurrent callers are
 * serialized. Pooling itself is left to BasePool.
 */
package com.android.launcher3;

public final class SynchronizedPool<T> extends BasePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12, 1);
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public final boolean release(T o) {
        synchronized (lock) {
            return super.release(o);
        }
    }
}
