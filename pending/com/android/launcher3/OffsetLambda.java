/*
 * Maps a packed size and a layout direction to a horizontal offset taken from the stored
 * alignment, with the vertical offset always zero, and returns it wrapped in a FrameTime.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetLambda extends Lambda implements Function2 {
    public final Alignment.Horizontal alignment;

    public OffsetLambda(BiasAlignment.Horizontal horizontal) {
        super(2);
        this.alignment = horizontal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = ((PackedIntSize) obj).packedSize;
        LayoutDirection layoutDirection = (LayoutDirection) obj2;
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // The width sits in the high 32 bits of the packed size.
        long packedOffset = OffsetPacking.packInts(this.alignment.align(0, (int) (j >> 32), layoutDirection), 0);
        return new FrameTime(packedOffset);
    }
}
