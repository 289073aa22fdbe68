package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlagToggleLambda extends Lambda implements Function1 {
   // 捕获的外部状态
   public final StateHolder holder;

   /**
    * The holder's state flow is read and written on every call, so each invocation flips the flag
    * once.
    */
   public FlagToggleLambda(StateHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      // 翻转当前状态中的标志位
      kotlinx.coroutines.flow.MutableStateFlow uiState = this.holder.uiState;
      // Copies the current state with only the flag inverted; the 7167 mask keeps every other
      // field at its current value.
      uiState.setValue(UiState.copy((UiState)uiState.getValue(), false, false, null, null, null, null, null, null, null, !((UiState)uiState.getValue()).flag, false, false, 7167));
      return Unit.INSTANCE;
   }
}
