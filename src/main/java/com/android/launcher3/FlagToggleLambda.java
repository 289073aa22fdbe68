/*
 * One-argument callback that ignores its argument and flips the restoreWallpaper flag in the
 * captured view model's settings state flow. It writes back a copy of the current state.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FlagToggleLambda extends Lambda implements Function1 {
   // 捕获的外部状态
   public final SettingsRestoreViewModel holder;

   public FlagToggleLambda(SettingsRestoreViewModel holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      // 翻转当前状态中的标志位
      kotlinx.coroutines.flow.MutableStateFlow uiState = this.holder.settingsFlow;
      // The current state is read, a copy is built with restoreWallpaper negated, and that copy
      // becomes the new flow value. Calling twice restores the original flag.
      uiState.setValue(SettingsRestoreState.copy((SettingsRestoreState)uiState.getValue(), false, false, null, null, null, null, null, null, null, !((SettingsRestoreState)uiState.getValue()).getRestoreWallpaper(), false, false, 7167));
      return Unit.INSTANCE;
   }
}
