/*
 * Adapts an intrinsic measurement into a two-argument lambda. invoke casts the measurable, unboxes
 * the int, and returns the measurable's result for that int, and s_instance is one shared
 * stateless instance.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntrinsicMeasureLambda extends Lambda implements Function2 {
    public static final IntrinsicMeasureLambda s_instance = new IntrinsicMeasureLambda();

    public IntrinsicMeasureLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jTp6YjqP7IM intrinsicMeasurable = (jTp6YjqP7IM) obj;
        int it = ((Number) obj2).intValue();
        // A null measurable throws a NullPointerException naming intrinsicMeasurable before any
        // call is made.
        Intrinsics.checkNotNullParameter(intrinsicMeasurable, "intrinsicMeasurable");
        return intrinsicMeasurable.Zz12VfonBuIJZIjzXUtB0(it);
    }
}
