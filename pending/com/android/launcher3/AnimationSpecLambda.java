/*
 * Supplies one shared, stateless Function3 that picks between two spring AnimationSpecs for an
 * animate-float transition scope. When transitionedTo(FALSE, TRUE) reports true it builds
 * spring(120, 0, STANDARD, 2); otherwise it builds spring(1, 74, null, 4).
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationSpecLambda extends Lambda implements Function3 {
   public static final AnimationSpecLambda INSTANCE = new AnimationSpecLambda();

   public AnimationSpecLambda() {
      super(3);
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changed) {
      AnimationScopes.AnimateFloatScope $this$animateFloat = (AnimationScopes.AnimateFloatScope) receiver;
      Composer $composer = (Composer) composerArg;
      ((Number) changed).intValue();
      Intrinsics.checkNotNullParameter($this$animateFloat, "$this$animateFloat");
      $composer.startReplaceableGroup(839979861);
      ComposerTracing$Tracer tracer = ComposerTracing.TRACER;

      // The choice is made inside the group opened above. Both branches therefore reach
      // endReplaceableGroup, which must run before returning so the group stays balanced.
      AnimationSpec res = $this$animateFloat.transitionedTo(Boolean.FALSE, Boolean.TRUE)
         ? AnimationSpecs.spring(
            120,
            0,
            AnimationEasings.STANDARD,
            2
         )
         : AnimationSpecs.spring(
            1,
            74,
            null,
            4
         );

      $composer.endReplaceableGroup();
      return res;
   }
}
