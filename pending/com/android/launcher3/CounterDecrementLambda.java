/*
 * One-argument callback that takes a non-null IconListState and decrements the counter of the
 * CompositionTracker captured at construction.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CounterDecrementLambda extends Lambda implements Function1 {
    public final CompositionTracker target;

    public CounterDecrementLambda(CompositionTracker target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        KotlinIntrinsics.checkNotNullParameter((IconListState) it, "it");
        // The decrement has no lower bound, so repeated calls can take the counter below zero.
        target.counter--;
        return Unit.INSTANCE;
    }
}
