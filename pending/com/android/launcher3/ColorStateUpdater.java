package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Callback that stores each received color into state.
 */
public final class ColorStateUpdater extends Lambda implements Function1 {
    public final Deferred<ComposeColor> state;

    public ColorStateUpdater(Deferred<ComposeColor> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        // Stores a new ComposeColor built from the received packed value.
        this.state.setValue(new ComposeColor(((ComposeColor) object).packedValue));
        return Unit.INSTANCE;
    }
}
