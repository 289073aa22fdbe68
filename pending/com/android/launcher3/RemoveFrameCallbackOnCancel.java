/*
 * One-argument Kotlin function that unregisters a stored frame callback from the shared
 * Choreographer.
 */
package com.android.launcher3;

import android.view.Choreographer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveFrameCallbackOnCancel extends Lambda implements Function1 {
    public final Choreographer.FrameCallback callback;

    public RemoveFrameCallbackOnCancel(FrameRequestCallback frameCallback) {
        super(1);
        this.callback = frameCallback;
    }

    @Override 
    public final Object invoke(final Object cause) {
        ChoreographerHolder.choreographer.removeFrameCallback(this.callback);
        return Unit.INSTANCE;
    }
}
