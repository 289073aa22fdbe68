package com.android.launcher3;

/**
 * Deferred result that also acts as a coroutine scope.
 */
public interface DeferredScope<T> extends Deferred<T>, CoroutineScope {
}
