/*
 * Callback that takes a packed float offset, rounds both coordinates to whole pixels through the
 * captured density, and publishes the packed integer pair into the shared value holder.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ValueHolder;

public final class ItemCacheUpdater extends Lambda implements SingleArgFunction {
    public final PixelDensity store;
    public final ValueHolder<PackedIntPair> result;


    public ItemCacheUpdater(PixelDensity store, ValueHolder<PackedIntPair> result) {
        // Arity one, matching the single argument that invoke accepts.
        super(1);
        this.store = store;
        this.result = result;
    }


    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PackedOffset, or the cast throws ClassCastException.
        long offset = ((PackedOffset) obj).packed;
        float x = PackedOffset.getX(offset);
        PixelDensity density = store;
        long pack = CollectionUtils.pack(density.roundToPx(x), density.roundToPx(PackedOffset.getY(offset)));
        PackedIntPair packedIntPair = new PackedIntPair(pack);
        result.setValue(packedIntPair);
        return UnitResult.INSTANCE;
    }
}
