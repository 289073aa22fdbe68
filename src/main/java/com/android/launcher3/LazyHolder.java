package com.android.launcher3;

public final class LazyHolder {
   /**
    * Lazy value whose supplier always yields null.
    */
   public static final LazyValue<Function1<LayoutNode, Unit>> lazyValue = LazyValueKt.lazyValueOf(NullValueSupplier.INSTANCE);
}
