package com.android.launcher3;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds a mutable flow state starting at null and declares cancel and delayed-scheduling callback
 * interfaces.
 */
public final class ListenerHolder {
    public final MutableStateHolder state = FlowKt.createState(null);

    public interface Cancelable {
        void cancel();
    }

    public interface DelayedActionFactory {
        ScheduledActions.Handle schedule(long delay, int type);
    }
}
