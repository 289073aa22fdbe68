/*
 * A shared singleton one-argument function that copies the visible value of a ViewHost's layout
 * state into syncedVisible, so after each call the two fields match.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SyncStateLambda extends Lambda implements Function1 {
    public static final SyncStateLambda INSTANCE = new SyncStateLambda();

    public SyncStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        final ViewHost it = (ViewHost) arg;
        it.getLayoutState().syncedVisible = it.getLayoutState().visible;
        return Unit.INSTANCE;
    }
}
