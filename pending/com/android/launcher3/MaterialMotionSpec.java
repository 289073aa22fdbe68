/*
 * Builds the content transform used by FadeThrough from a 300 ms budget split by
 * Durations.getUnit. Incoming specs run 300 minus unit ms after a delay of unit ms with standard
 * easing; the outgoing spec runs unit ms with no delay and decelerate easing. If getUnit(300)
 * returned 90, the outgoing part would take 90 ms and the incoming part would start at 90 ms and
 * last 210 ms, so both end at 300 ms.
 */
package com.android.launcher3;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaterialMotionSpec extends Lambda implements Function1 {
    public static final MaterialMotionSpec INSTANCE = new MaterialMotionSpec();

    public MaterialMotionSpec() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentTransitionScope $receiver = (ContentTransitionScope) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$MaterialMotion");
        int unit = Durations.getUnit(300);
        EasingCurve standard = Easings.STANDARD;
        EnterTransition enter = EnterExitTransitionKt.Qp5TNClF5a56XBwT9Ixwo(AnimationSpecKt.tween(300 - unit, unit, standard), 2)
                .plus(EnterExitTransitionKt.pxm9EGsVnzsFCm7Kv95kliI(AnimationSpecKt.tween(300 - unit, unit, standard), 0.92f, 4));
        EasingCurve decelerate = Easings.DECELERATE;
        int i = 4 << 0;
        return AnimatedContentKt.kOt6Xg7VPcbFP5AbPo27g9HMW(enter,
                EnterExitTransitionKt.GSALSUhjc2jzuuGTly(AnimationSpecKt.tween(unit, 0, decelerate), 2));
    }
}
