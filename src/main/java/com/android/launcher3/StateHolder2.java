/*
 * A Deferred value that also exposes an EqualityChecker for its type.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;

public interface StateHolder2<T> extends Deferred<T> {
    EqualityChecker<T> getState();
}
