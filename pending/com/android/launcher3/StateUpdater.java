/*
 * Callback that writes Unit into the state it holds each time it is called; its argument is used
 * only for a null check.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateUpdater extends Lambda implements Function1 {
    public final MutableState<Unit> $state;

    public StateUpdater(MutableStateImpl mutableState) {
        super(1);
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before the state is written.
        KotlinIntrinsics.checkNotNullParameter(obj, "it");
        Unit unit = Unit.INSTANCE;
        this.$state.setValue(unit);
        return unit;
    }
}
