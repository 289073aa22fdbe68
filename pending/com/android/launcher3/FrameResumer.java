/*
 * Frame callback that runs a block with the frame time in nanoseconds. It hands the result to a
 * continuation. If the block throws, the continuation receives a failure value wrapping the error
 * instead.
 */
package com.android.launcher3;

import android.view.Choreographer;
import androidx.compose.ui.node.Owner;
import kotlin.ResultKt;

public final class FrameResumer implements Choreographer.FrameCallback {

    public final PreDrawCallback<Object> continuation;
    public final Function1<Long, Object> block;
    public FrameResumer(ContinuationSink continuation, Owner owner, Function1 block) {

        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;

        try {
            result = this.block.invoke(frameTimeNanos);

        } catch (Throwable th) {
            // Catching Throwable means resume is reached whether or not the block throws, so the
            // error travels through the continuation and does not escape the frame callback.
            result = ResultKt.failure(th);
        }
        this.continuation.resume(result);
    }
}
