/*
 * One-argument callback that takes a ComposeColor, stores a new ComposeColor with the same packed
 * value into the captured MutableState, and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ColorStateUpdater extends Lambda implements Function1 {
    public final MutableState<ComposeColor> state;

    public ColorStateUpdater(MutableState<ComposeColor> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        this.state.setValue(new ComposeColor(((ComposeColor) object).packedValue));
        return Unit.INSTANCE;
    }
}
