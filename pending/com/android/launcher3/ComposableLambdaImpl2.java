/*
 * Stores the arguments of an IconComposables.iconContainer call and replays them each time it is
 * invoked as a two-argument function with a Composer and an Integer.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaImpl2 extends Lambda implements Function2 {
    public final boolean $adaptiveIconScaleToFit;
    public final Function2<Composer, Integer, Unit> $content;
    public final boolean $enableBorder;
    public final int $flags;
    public final boolean $showOutline;

    public ComposableLambdaImpl2(boolean z, boolean z2, boolean z3, Function2<? super Composer, ? super Integer, Unit> function2, int i) {
        super(2);
        this.$adaptiveIconScaleToFit = z;
        this.$enableBorder = z2;
        this.$showOutline = z3;
        this.$content = (Function2<Composer, Integer, Unit>) function2;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The value 1 is ORed into the captured flags before they reach iconContainer, together
        // with the Composer given to this call.
        IconComposables.iconContainer(this.$adaptiveIconScaleToFit, this.$enableBorder, this.$showOutline, this.$content, composer, this.$flags | 1);
        return Unit.INSTANCE;
    }
}
