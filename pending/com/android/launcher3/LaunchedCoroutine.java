/*
 * Runs a coroutine that yields Unit, and hands any job failure, with the coroutine's context, to
 * AnimationSpecs.handleCoroutineException, reporting it handled by returning true.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public class LaunchedCoroutine extends CoroutineBase<Unit> {
    public LaunchedCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        AnimationSpecs.handleCoroutineException(context, th);
        return true;
    }
}
