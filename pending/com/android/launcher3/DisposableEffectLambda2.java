/*
 * Effect body for a DisposableEffect: when invoked with the effect scope, it checks that the scope
 * is non-null and returns an EffectDisposer holding the deferred event state and the listener
 * captured at construction.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Lambda;

public final class DisposableEffectLambda2 extends Lambda implements Function1 {
    public final Deferred<EffectEvent> state;
    public final InteractionSource2 listener;

    public DisposableEffectLambda2(Deferred<EffectEvent> state, InteractionSource2 listener) {
        super(1);
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope) {
        KotlinIntrinsics.checkNotNullParameter((EffectScope) scope, "$this$DisposableEffect");
        return new EffectDisposer(this.state, this.listener);
    }
}
