/*
 * A no-argument action that sets a boolean state holder to false each time it is invoked, whatever
 * its current value.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetStateAction extends Lambda implements Function0 {
    public final MutableValue<Boolean> state;

    public ResetStateAction(MutableValue<Boolean> mutableValue) {
        super(0);
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.state.set(false);
        return Unit.INSTANCE;
    }
}
