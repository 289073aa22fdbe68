/*
 * Shared stateless function object that maps an IntrinsicMeasurable and a width to that
 * measurable's minimum intrinsic height.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntrinsicMeasureFunction extends Lambda implements Function2 {
    public static final IntrinsicMeasureFunction INSTANCE = new IntrinsicMeasureFunction();

    public IntrinsicMeasureFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntrinsicMeasurable intrinsicMeasurable2 = (IntrinsicMeasurable) obj;
        int num = ((Number) obj2).intValue();
        // A null measurable throws here with the parameter name, before any measuring happens.
        Intrinsics.checkNotNullParameter(intrinsicMeasurable2, "intrinsicMeasurable");
        return intrinsicMeasurable2.minIntrinsicHeight(num);
    }
}
