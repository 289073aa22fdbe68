/*
 * Holds a volatile long, starting at 1, exposed through a static field updater for atomic updates
 * without boxing.
 */
package com.android.launcher3;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {
    public static final AtomicLongFieldUpdater numberUpdater =
            AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");
    private volatile long number = 1L;
}
