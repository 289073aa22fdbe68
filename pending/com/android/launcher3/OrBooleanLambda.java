/*
 * Yields true when the held boolean state is true, or else when the pressed-state check returns
 * true; both are read again on each invoke, so the answer follows their current values.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ValueHolder;

public final class OrBooleanLambda extends Lambda implements Function0 {
    public final ValueHolder<Boolean> state;
    public final Function0<Boolean> check;

    /**
     * The held value is unboxed, so it must not be null.
     */
    public OrBooleanLambda(ValueHolder valueHolder, DelayedPressedStateCheck delayedPressedStateCheck) {
        super(0);
        this.state = valueHolder;
        this.check = delayedPressedStateCheck;
    }

    @Override
    public final Object invoke() {
        // Short-circuits: when the held state is true, the check is never invoked.
        return Boolean.valueOf(this.state.getValue().booleanValue() || this.check.invoke().booleanValue());
    }
}
