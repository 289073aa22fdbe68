/*
 * Supplies one shared, stateless Function3 that takes an animate-float transition scope and a
 * Composer and returns a spring AnimationSpec. The spec's first argument is 30 when
 * transitionedTo(FALSE, TRUE) reports true and 75 otherwise. The spec is built inside a
 * replaceable group that is closed before the result is returned.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationDurationLambda extends Lambda implements Function3 {
   public static final AnimationDurationLambda INSTANCE = new AnimationDurationLambda();

   public AnimationDurationLambda() {
      super(3);
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changed) {
      AnimationScopes.AnimateFloatScope $this$animateFloat = (AnimationScopes.AnimateFloatScope) receiver;
      Composer $composer = (Composer) composerArg;
      ((Number) changed).intValue();
      Intrinsics.checkNotNullParameter($this$animateFloat, "$this$animateFloat");
      $composer.startReplaceableGroup(896631233);
      ComposerTracing$Tracer tracer = ComposerTracing.TRACER;

      // Only the transition matched by transitionedTo(FALSE, TRUE) gets 30. Every other transition
      // falls to 75, including the reverse one.
      AnimationSpec res = AnimationSpecs.spring(
         $this$animateFloat.transitionedTo(Boolean.FALSE, Boolean.TRUE)
            ? 30
            : 75,
         0,
         null,
         6
      );

      $composer.endReplaceableGroup();
      return res;
   }
}
