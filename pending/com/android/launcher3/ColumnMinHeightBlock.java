/*
 * Singleton three-argument function that casts its first argument to a list and unboxes the next
 * two from Number to int. It forwards them to SnapshotStateKt.intrinsicSize with the
 * ColumnMinHeight main-size and cross-size functions.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;

public final class ColumnMinHeightBlock extends Lambda implements Function3 {
    public static final ColumnMinHeightBlock INSTANCE = new ColumnMinHeightBlock();

    public ColumnMinHeightBlock() {
        super(3);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final List list = (List) o;
        // The last constant is 1 here, as in every min block, where the max blocks pass 2.
        return SnapshotStateKt.intrinsicSize(list, ColumnMinHeightMainSize.INSTANCE, ColumnMinHeightCrossSize.INSTANCE, ((Number) o2).intValue(), ((Number) o3).intValue(), 2, 1);
    }
}
