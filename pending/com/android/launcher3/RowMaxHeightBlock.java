/*
 * Singleton three-argument function that casts its first argument to a list and unboxes the other
 * two to int. It forwards them to SnapshotStateKt.intrinsicSize with IntrinsicSizeFunction2 and
 * RowMaxHeightCrossSize.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;

public final class RowMaxHeightBlock extends Lambda implements Function3 {
    public static final RowMaxHeightBlock INSTANCE = new RowMaxHeightBlock();

    public RowMaxHeightBlock() {
        super(3);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final List list = (List) o;
        // Row blocks pass 1 in the first constant slot, and max blocks pass 2 in the second.
        return SnapshotStateKt.intrinsicSize(list, IntrinsicSizeFunction2.INSTANCE, RowMaxHeightCrossSize.INSTANCE, ((Number) o2).intValue(), ((Number) o3).intValue(), 1, 2);
    }
}
