/*
 * Two-argument composable lambda that holds the weight, flags, level, duration and modifier of one
 * SizedContent.show call and replays that call with whatever composer it is invoked with.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SizedComposableLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final long duration;
   public final float weight;
   public final int flags;
   public final int level;

   public SizedComposableLambda(float weight, int flags, int level, long duration, Modifier modifier) {
      super(2);
      this.modifier = modifier;
      this.duration = duration;
      this.weight = weight;
      this.flags = flags;
      this.level = level;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      SizedContent.show(
         this.weight,
         this.flags | 1,
         this.level,
         this.duration,
         composer,
         this.modifier
      );
      return Unit.INSTANCE;
   }
}
