/*
 * Coroutine scope tied to a lifecycle that subclasses supply; launch wraps a block in a
 * LaunchCoroutine bound to this scope.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public abstract class LifecycleScope implements CoroutineScope {
    public abstract Lifecycle getLifecycle();

    public final void launch(Function2 function2) {
        ActionFactory.launch$default(this, null, 0, new LaunchCoroutine(this, function2, null), 3);
    }
}
