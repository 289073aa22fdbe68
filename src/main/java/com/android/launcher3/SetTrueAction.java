/*
 * Turns a mutable boolean state into a no-argument action. Each call sets the state to true and
 * returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetTrueAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    public SetTrueAction(MutableState<Boolean> deferred) {
        super(0);
        this.flag = deferred;
    }

    @Override
    public final Object invoke() {
        // Sets the value to true each time, so repeated calls leave it true.
        this.flag.setValue(true);
        return Unit.INSTANCE;
    }
}
