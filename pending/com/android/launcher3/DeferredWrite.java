/*
 * Captures one key/value write with its timestamp and target store as a queued task; when run,
 * execute passes all four values to the StoreWriter obtained from the provider.
 */
package com.android.launcher3;

import com.google.android.gms.tasks.Task;

public final class DeferredWrite implements TaskQueue.Task {
    public final String key;
    public final String value;
    public final long timestamp;
    public final StoreHandle store;

    public DeferredWrite(String key, String value, long timestamp, StoreHandle store) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.store = store;
    }

    @Override
    public final void execute(Provider provider) {
        ((StoreWriter) provider.get()).write(this.key, this.value, this.timestamp, this.store);
    }
}
