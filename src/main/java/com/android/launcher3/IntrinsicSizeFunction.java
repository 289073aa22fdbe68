/*
 * Shared stateless function object returning an IntrinsicMeasurable's minimum intrinsic width for
 * a given height, the height variant with the axes swapped.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntrinsicSizeFunction extends Lambda implements Function2 {
    public static final IntrinsicSizeFunction INSTANCE = new IntrinsicSizeFunction();

    public IntrinsicSizeFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntrinsicMeasurable intrinsicSize = (IntrinsicMeasurable) obj;
        // The second argument must be a Number, and its int value is the available height.
        int num = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(intrinsicSize, "$this$intrinsicSize");
        return intrinsicSize.minIntrinsicWidth(num);
    }
}
