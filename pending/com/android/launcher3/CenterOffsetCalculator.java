/*
 * Two-argument function that returns the horizontal offset that centers an item inside a layout.
 * It takes half of the width left over after subtracting the item's width, and is shared through
 * INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterOffsetCalculator extends Lambda implements Function2 {
    public static final CenterOffsetCalculator INSTANCE = new CenterOffsetCalculator();

    public CenterOffsetCalculator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Root layout = (Root) o;
        LayoutItem item = (LayoutItem) o1;
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(item, "item");
        layout.getLayoutDirection();
        int width = layout.width();
        layout.getLayoutDirection();
        // Example: layout width 101 and item width 40 give 61 / 2 = 30, since integer division
        // truncates. An item wider than the layout gives a negative offset, for example 40 and 100
        // give -30.
        return (width + 0 - item.width()) / 2 + 0;
    }
}
