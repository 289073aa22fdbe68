/*
 * Passes a pending value from a Compose mutable state to a consumer. When run with a non-null
 * value, it wraps the value, hands it over, and then clears the state, so a later run does nothing
 * until the state is set again.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;

public final class ClearedValueConsumerTask implements Listener2 {

    public final MutableState valueHolder;
    public final InteractionSource2 consumer;

    public ClearedValueConsumerTask(MutableState deferred, InteractionSource2 interactionSource2) {
        this.valueHolder = deferred;
        this.consumer = interactionSource2;
    }

    @Override // com.android.launcher3.Listener2
    public final void run() {
        // The cast throws ClassCastException if the state holds anything other than a NoOpListener
        // or null.
        NoOpListener noOpListener = (NoOpListener) this.valueHolder.getValue();
        if (noOpListener != null) {
            this.consumer.accept(new ValueWrapper(noOpListener));
            this.valueHolder.setValue(null);
        }
    }
}
