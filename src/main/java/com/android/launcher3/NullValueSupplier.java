package com.android.launcher3;

/**
 * Shared supplier that always returns null.
 */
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
