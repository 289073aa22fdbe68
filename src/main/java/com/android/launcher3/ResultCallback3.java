/*
 * Abstract callback that receives one result together with a coroutine continuation.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public abstract class ResultCallback3<T> {
    public abstract void onResult(Object value, Continuation cont);
}
