/*
 * Reacts to a boolean by moving the holder to its next toggle state, then forwarding the same
 * boolean to the callback.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Advances the holder's toggle state and passes the received value on to the callback.
 */
public final class ToggleStateUpdater extends Lambda implements Function1 {

    public final ToggleStateHolder state;
    public final Function1<Boolean, Unit> onChange;

    public ToggleStateUpdater(ToggleStateHolder toggleStateHolder, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.state = toggleStateHolder;
        this.onChange = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The new state comes from the holder, not from the received boolean. It is stored before
        // the callback runs, so the state is already updated when onChange is called.
        ToggleState next = this.state.nextValue();
        this.state.stateValue.setValue(next);
        this.onChange.invoke(booleanValue);
        return Unit.INSTANCE;
    }

}
