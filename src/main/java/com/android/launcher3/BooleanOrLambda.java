/*
 * Function that is true when a state's value or another condition is true.
 */
package com.android.launcher3;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanOrLambda extends Lambda implements Function0 {
    public final State<Boolean> $this_or;
    public final Function0<Boolean> other;

    public BooleanOrLambda(State<Boolean> valueState, Function0<Boolean> booleanCondition) {
        super(0);
        this.$this_or = valueState;
        this.other = booleanCondition;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // The second condition is evaluated only when the state is false, so its side effects are
        // skipped otherwise.
        if (this.$this_or.getValue().booleanValue() || this.other.invoke().booleanValue()) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
