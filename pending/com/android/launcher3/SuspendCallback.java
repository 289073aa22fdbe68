/*
 * Continuation extended with cancellation and resume hooks. Callers can register a cancel handler
 * and query or request cancellation. They can also try to resume with a value, try to resume with
 * a proposed update plus a resume token and block, or report a failure. Each resume or failure
 * attempt returns a Decision.
 */
package com.android.launcher3;

import kotlinx.coroutines.CancelHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendCallback<T> extends Continuation<T> {
    void handleCancel(CancelHandler handle, Unit block);

    boolean isCancelled();

    void onCancelled();

    Decision onFailure(Throwable throwable);

    Decision tryResume(Object value, Object idempotent);

    Decision tryResumeWith(Object proposedUpdate, kotlinx.coroutines.internal.VUqUg8Te8EAnv2ZAjV.VUqUg8Te8EAnv2ZAjV_2 resume, Function1 block);

    boolean tryCancel(Throwable cause);
}
