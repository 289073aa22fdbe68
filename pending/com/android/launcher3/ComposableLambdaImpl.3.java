/*
 * A two-argument composable body with no state beyond its INSTANCE. It skips its group when
 * (changed & 11) == 2 and the Composer is skipping. Otherwise it reads UiModifier's companion and
 * returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
   public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl();

   public ComposableLambdaImpl() {
      super(2);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         UiModifier$Companion companion = UiModifier.companion;
      }
      return Unit.INSTANCE;
   }
}
