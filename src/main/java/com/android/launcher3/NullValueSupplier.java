/*
 * Shared zero-argument function whose invoke returns null on every call; LazyHolder passes it as
 * the supplier for its lazy value.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValueSupplier extends Lambda implements Function0 {
   public static final NullValueSupplier INSTANCE = new NullValueSupplier();

   public NullValueSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
