/*
 * Zero-argument function that, on each invoke, reads its LazySource's current value and wraps it
 * with ValueWrapper.Companion.wrap, so the value is read when called, not when the supplier is
 * constructed.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueSupplier extends Lambda implements Function0 {
   public final LazySource source;

   public LazyValueSupplier(LazySource source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return ValueWrapper.Companion.wrap(this.source.value);
   }
}
