/*
 * Adapts one ActionListener to four callback interfaces. Results, errors and cancellation go
 * straight to the listener on the calling thread. A successful Request is instead posted to the
 * executor as a CallbackTask that receives this runner and the request. mode only changes the task
 * code in onSuccess; the other three methods act the same for every mode.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import okhttp3.Request;

public final class CallbackRunner implements Callback, ErrorCallback, Announcer, TaskDispatcher {
    public final int mode;
    public final ActionListener callback;
    public final Executor executor;
    public final Object value;

    public CallbackRunner(Executor executor, Object obj, ActionListener actionListener, int i) {
        this.mode = i;
        this.executor = executor;
        this.value = obj;
        this.callback = actionListener;
    }

    @Override // com.android.launcher3.TaskDispatcher
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                this.callback.cancel();
                break;
            default:
                this.callback.cancel();
                break;
        }
    }

    @Override // com.android.launcher3.Callback
    public final void accept(Object item) {
        switch (this.mode) {
            case 0:
                this.callback.setResult(item);
                break;
            default:
                this.callback.setResult(item);
                break;
        }
    }

    @Override // com.android.launcher3.ErrorCallback
    public final void onError(Exception exception) {
        switch (this.mode) {
            case 0:
                this.callback.setException(exception);
                break;
            default:
                this.callback.setException(exception);
                break;
        }
    }

    @Override // com.android.launcher3.Announcer
    public final void onSuccess(Request request) {
        // Mode 0 posts task code 2 and every other mode posts 3, so the listener is reached later
        // on the executor's thread, not during this call.
        switch (this.mode) {
            case 0:
                this.executor.execute(new CallbackTask(this, 2, request));
                break;
            default:
                this.executor.execute(new CallbackTask(this, 3, request));
                break;
        }
    }
}
