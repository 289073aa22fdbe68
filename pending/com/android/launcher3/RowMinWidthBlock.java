/*
 * Singleton three-argument function that casts its first argument to a list and unboxes the next
 * two to int. It hands them to SnapshotStateKt.intrinsicSize with IntrinsicSizeLambda.instance and
 * RowMinWidthCrossSize.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;

public final class RowMinWidthBlock extends Lambda implements Function3 {
    public static final RowMinWidthBlock INSTANCE = new RowMinWidthBlock();

    public RowMinWidthBlock() {
        super(3);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final List list = (List) o;
        // It shares the constants 1, 1 with RowMinHeightBlock but uses different size functions.
        return SnapshotStateKt.intrinsicSize(list, IntrinsicSizeLambda.instance, RowMinWidthCrossSize.INSTANCE, ((Number) o2).intValue(), ((Number) o3).intValue(), 1, 1);
    }
}
