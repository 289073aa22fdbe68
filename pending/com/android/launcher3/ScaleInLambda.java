/*
 * Stateless one-argument lambda that requires an AnimatedScope receiver and builds a combined
 * transition from a spring scale-in joined with a scale-out to 0.92, plus a delayed spring
 * scale-out.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class ScaleInLambda extends Lambda implements Function1 {
    /**
     * Shared instance, since the lambda captures nothing.
     */
    public static final ScaleInLambda INSTANCE = new ScaleInLambda();

    public ScaleInLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        KotlinIntrinsics.checkNotNullParameter((AnimatedScope) o, "$this$null");
        int i = 3 >> 0 >> 4;
        return ScaleInSpecs.combine(
                TransitionSpecs.scaleIn(AnimationSpecs.spring(220, 90, null, 4), 2)
                        .plus(TransitionSpecs.scaleOut(AnimationSpecs.spring(220, 90, null, 4), 0.92F, 4)),
                TransitionSpecs.scaleOutDelayed(AnimationSpecs.spring(90, 0, null, 6), 2));
    }
}
