/*
 * Coroutine dispatcher base that also supports delays, handing timeout scheduling to the default
 * implementation that Delay supplies rather than scheduling it here.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.ui.text.platform.DefaultImpl;

public abstract class DelayedDispatcher extends CoroutineDispatcher implements Delay {
    @Override
    public DisposableHandle invokeOnTimeout(long j, Runnable runnable, CoroutineContext coroutineContext) {
        return Delay.DefaultImpl.invokeOnTimeout(j, runnable, coroutineContext);
    }
}
