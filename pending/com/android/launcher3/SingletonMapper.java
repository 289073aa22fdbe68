/*
 * Shared one-argument function that casts its argument to TextStyleHolder, requires it to be
 * non-null, and returns Unit without any other effect. An argument of another type fails the cast,
 * and null fails the parameter check named "it".
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SingletonMapper extends Lambda implements Function1 {
   public static final SingletonMapper INSTANCE = new SingletonMapper();

   public SingletonMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((TextStyleHolder) value, "it");
      return Unit.INSTANCE;
   }
}
