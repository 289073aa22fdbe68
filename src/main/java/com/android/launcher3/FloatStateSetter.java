/*
 * One-argument callback that stores its numeric argument as a float in the captured MutableState
 * and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FloatStateSetter extends Lambda implements Function1 {
   // 捕获的外部状态
   public final MutableState<Float> state;

   public FloatStateSetter(MutableState<Float> state) {
      super(1);
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      // Any Number is accepted, so an Integer 3 stores 3.0f. A non-Number argument throws
      // ClassCastException.
      Float floatValue = ((Number)value).floatValue();
      this.state.setValue(floatValue);
      return Unit.INSTANCE;
   }
}
