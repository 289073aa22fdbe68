/*
 * A single type that is both a kotlinx Deferred and a CoroutineScope.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface DeferredScope<T> extends Deferred<T>, CoroutineScope {
}
