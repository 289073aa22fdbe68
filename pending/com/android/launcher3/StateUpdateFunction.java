/*
 * One-argument callback that stores a StateValue into stateHolder and then notifies onChange,
 * doing both only when the value differs from the one already held.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateUpdateFunction extends Lambda implements Function1 {
    public final Function1<StateValue, Unit> onChange;
    public final Deferred<StateValue> stateHolder;

    public StateUpdateFunction(Deferred<StateValue> deferred, Function1<? super StateValue, Unit> function1) {
        super(1);
        this.stateHolder = deferred;
        this.onChange = (Function1<StateValue, Unit>) function1;
    }

    @Override // com.android.launcher3.Function1
    public final Object invoke(Object obj) {
        StateValue stateValue = (StateValue) obj;
        KotlinIntrinsics.requireNotNull(stateValue, "it");
        Deferred<StateValue> deferred = this.stateHolder;
        // A value equal under KotlinIntrinsics.equal is ignored, so repeating the same input
        // causes neither a write nor an onChange call.
        if (!KotlinIntrinsics.equal(deferred.getValue(), stateValue)) {
            // Storing the value first means onChange already sees it through stateHolder.
            deferred.setValue(stateValue);
            this.onChange.invoke(stateValue);
        }
        // Returns Unit whether or not the value changed.
        return Unit.INSTANCE;
    }
}
