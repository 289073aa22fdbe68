/*
 * A no-argument function that cancels the pending task held by the state given at construction, if
 * there is one, and returns Unit; the state must be non-null or invoke throws.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearStateLambda extends Lambda implements Function0 {

    public final TaskState state;
    public ClearStateLambda(TaskState newState) {
        super(0);
        state = newState;
    }

    @Override
    public final Object invoke() {
        TaskState current = state;
        KotlinIntrinsics.checkNotNullParameter(current, "<this>");
        PendingTask job = current.pendingTask;
        if (job != null) {
            job.cancel();
        }

        return Unit.INSTANCE;
    }
}
