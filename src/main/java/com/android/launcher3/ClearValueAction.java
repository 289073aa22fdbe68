/*
 * A no-argument callback that sets a state holding a callback to null; as with any MutableState
 * write, readers of that state recompose.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearValueAction extends Lambda implements Function0 {
    public final MutableState<Function0<Unit>> holder;

    public ClearValueAction(MutableState<Function0<Unit>> state) {
        super(0);
        this.holder = state;
    }

    @Override
    public final Object invoke() {
        this.holder.setValue(null);
        return Unit.INSTANCE;
    }
}
