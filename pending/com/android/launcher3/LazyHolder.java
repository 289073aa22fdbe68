/*
 * Exposes one static lazy value built by lazyValueOf from NullValueSupplier, whose invoke returns
 * null.
 */
package com.android.launcher3;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class LazyHolder {
   public static final LazyValue<Function1<LayoutNode, Unit>> lazyValue = LazyValueKt.lazyValueOf(NullValueSupplier.INSTANCE);
}
