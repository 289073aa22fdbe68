/*
 * No-argument callback that sets the captured Boolean state to true and returns Unit; repeated
 * calls leave it true.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowStateSetter extends Lambda implements Function0 {
    public final Deferred<Boolean> state;

    public ShowStateSetter(Deferred<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
