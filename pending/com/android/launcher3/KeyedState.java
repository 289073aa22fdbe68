/*
 * Holds per-key state: a mutable id and timestamp, a cache seeded with a FrameTime for that
 * timestamp, and a snapshot-backed visibility flag that starts false.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.room.TypeConverters;

public final class KeyedState {
     public int id;
     public final StateCache<FrameTime, Vector2D> cache;
     public long timestamp;
     public final MutableStateHolder visible;

    public KeyedState(int id, long timestamp) {
        this.id = id;
        this.cache = new StateCache<>(new FrameTime(timestamp), TypeConverters.FRAME_TIME);
        this.timestamp = timestamp;
        this.visible = SnapshotStateKt.mutableStateOf(false);
    }
}
