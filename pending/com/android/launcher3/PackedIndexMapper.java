/*
 * Takes a packed int pair, maps its upper 32-bit index through the given function and returns a
 * new pair whose second half is carried over unchanged.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class PackedIndexMapper extends Lambda implements Function1 {
    public final Function1<Integer, Integer> transform;

    public PackedIndexMapper(Function1<? super Integer, Integer> transform) {
        super(1);
        this.transform = (Function1<Integer, Integer>) transform;
    }

    @Override
    public final Object invoke(Object p) {
        // Throws ClassCastException unless the argument is a PackedIntPair.
        long packed = ((PackedIntPair) p).packedValue;
        // The upper 32 bits hold the index that gets mapped
        Integer index = (int) (packed >> 32);
        return new PackedIntPair(CollectionUtils.packIndices(((Number) transform.invoke(index)).intValue(), PackedIntPair.getSecond(packed)));
    }
}
