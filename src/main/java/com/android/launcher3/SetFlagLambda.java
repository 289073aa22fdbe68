/*
 * Zero-argument callback that sets the captured boolean flag to true on every call and returns
 * Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagLambda extends Lambda implements Function0 {
   public final MutableValue<Boolean> $flag;

   public SetFlagLambda(MutableValue<Boolean> $flag) {
      super(0);
      this.$flag = $flag;
   }

   @Override
   public final Object invoke() {
      this.$flag.set(true);
      return Unit.INSTANCE;
   }
}
