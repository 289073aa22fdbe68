/*
 * No-argument function that returns source.read() on each invoke, so callers get the current value
 * rather than one taken at construction.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SnapshotValueFunction extends Lambda implements Function0 {
    public final SnapshotSource source;

    public SnapshotValueFunction(SnapshotSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return source.read();
    }
}
