/*
 * Two-argument offset function that always returns 0 whatever layout and item it gets, shared
 * through INSTANCE. Both arguments must still be non-null, or the checks throw.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZeroOffsetCalculator extends Lambda implements Function2 {
    public static final ZeroOffsetCalculator INSTANCE = new ZeroOffsetCalculator();

    public ZeroOffsetCalculator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Root layout = (Root) o;
        LayoutItem item = (LayoutItem) o1;
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(item, "$noName_1");
        layout.getLayoutDirection();
        // Returned as a boxed Integer because invoke is declared to return Object.
        return 0;
    }
}
