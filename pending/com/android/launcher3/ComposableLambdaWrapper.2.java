/*
 * Turns a four-argument composable that takes two floats into a two-argument composable body.
 * Unless the flags and Composer allow skipping, it passes the pair held in the BoundsHolder to the
 * wrapped function with 0 as its flags.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
    public final Function4<Float, Float, Composer, Integer, Unit> composable;
    public final BoundsHolder bounds;

    public ComposableLambdaWrapper(Function4<? super Float, ? super Float, ? super Composer, ? super Integer, Unit> composable, BoundsHolder bounds) {
        super(2);
        // The unchecked cast only narrows the wildcard types; the same function object is kept.
        this.composable = (Function4<Float, Float, Composer, Integer, Unit>) composable;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();

        // Only (changed & 11) == 2 with a skipping Composer skips. For example, changed = 3 gives
        // 3, so it composes.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Read only for its side effect; the value is not used.
            ComposableSingletonsLambda.Companion companion = ComposableSingletonsLambda.Companion;

            // bounds.values is read on each call, so the floats are the holder's values at that
            // time, not at construction.
            composable.invoke(bounds.values.first, bounds.values.second, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
