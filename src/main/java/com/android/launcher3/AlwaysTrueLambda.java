/*
 * A shared one-argument function that ignores its argument and returns true. Any predicate built
 * on INSTANCE therefore accepts every value.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueLambda extends Lambda implements Function1 {
   public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda();

   public AlwaysTrueLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return Boolean.valueOf(true);
   }
}
