/*
 * Exposes slot data to composition from two sources: size, slots, keys and the slot id map come
 * from a SlotDelegate built over the same state holder, while the root and the index list are read
 * from the holder's current value on every call, so they always reflect its latest state. render
 * wraps the delegate's render in a replaceable group with a fixed key.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotTable;

public final class ScopedStateProxy implements SlotTable, StateProxy {
    public final IconListState<SlotData> stateHolder;
    public final SlotDelegate delegate;

    public ScopedStateProxy(SlotStateHolder stateHolder) {
        this.stateHolder = stateHolder;
        this.delegate = new SlotDelegate(stateHolder);
    }

    @Override
    public final Map<Object, Integer> getSlotIdMap() {
        return this.delegate.getSlotIdMap();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final UnboundedSizeScope getRoot() {
        return this.stateHolder.getValue().root;
    }

    @Override
    public final Object getSlot(int i) {
        return this.delegate.getSlot(i);
    }

    @Override
    public final List<Integer> getIndices() {
        return this.stateHolder.getValue().indices;
    }

    @Override
    public final Object getKey(int i) {
        return this.delegate.getKey(i);
    }

    @Override
    public final void render(final int i, Composer composer, final int i2) {
        // The constant group key lets the composer match this render's slots with those of the
        // previous composition.
        composer.startReplaceableGroup(1610124706);
        TraceFlags$Marker traceMarker = TraceFlags.marker;
        // Only the low "changed" bits of the caller's flags are forwarded to the delegate.
        this.delegate.render(i, composer, i2 & 14);
        composer.endReplaceableGroup();
    }
}
