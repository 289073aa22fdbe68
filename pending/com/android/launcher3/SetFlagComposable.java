/*
 * Composes an alert dialog whose dismiss callback is remembered across recompositions and bound to
 * a boolean state holder.
 */
package com.android.launcher3;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagComposable extends Lambda implements Function2 {
   public final MutableStateHolder<Boolean> $flag;

   public SetFlagComposable(MutableStateHolder<Boolean> $flag) {
      super(2);
      this.$flag = $flag;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer) arg1;
      int changedFlags = ((Number) arg2).intValue();
      // The body is skipped only when the changed bits masked with 11 equal 2 and the composer
      // allows skipping; e.g. flags 2 give 2 & 11 = 2.
      if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
         ComposeDefaults.Companion companion = ComposeDefaults.Companion;
         composer.startReplaceableGroup(1157296644);
         MutableStateHolder<Boolean> flag = this.$flag;
         boolean changed = composer.changed(flag);
         Object onDismiss = composer.rememberedValue();
         // The callback is rebuilt only when the holder changed or nothing was remembered yet, so
         // recompositions reuse one instance.
         if (changed || onDismiss == Composer.Empty.INSTANCE) {
            onDismiss = new SetStateFlagLambda(flag);
            composer.updateRememberedValue(onDismiss);
         }

         composer.endReplaceableGroup();
         AlertDialogKt.AlertDialog((Function0) onDismiss, null, false, null, null, null, null, null, null,
               ComposableSingletons.dialogContent, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
