/*
 * Observable value that also exposes a coroutine context and a withSpec variant.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public interface Interpolatable<S> extends ObservableValue<S> {
    CoroutineContext getSpec();

    Interpolatable<S> withSpec();
}
