/*
 * Runnable that sends a fixed outcome to a stored target, with classId choosing how the target is
 * cast. 0 gives a ResultCallback the default BillingResult and EMPTY results, 1 gives a
 * ListCallback the default result and a new empty list, and any other value calls execute() on a
 * Task.
 */
package com.android.launcher3;

import java.util.ArrayList;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Task;

public final class DispatchRunnable3 implements Runnable {
    // Selects which kind of callback the target is.
    public final int classId;
    /**
     * Must match classId, because run() casts it without checking and a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable3(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                {
                    ResultCallback callback = (ResultCallback) target;
                    BillingResult result = BillingResults.DEFAULT;
                    Dispatcher dispatcher = DispatcherHolder.dispatcher;
                    callback.onResult(result, EmptyResults.EMPTY);
                    return;
                }
            case 1:
                ((ListCallback) target).onResult(BillingResults.DEFAULT, new ArrayList<>());
                return;
            default:
                ((Task) target).execute();
                return;
        }
    }
}
