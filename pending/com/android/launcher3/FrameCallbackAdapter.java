/*
 * Bridges a Choreographer frame callback to a stored continuation. Each doFrame passes the frame
 * time to block.NMgbEcOaDJlkxFYNY1sHLJKjf and hands the result to continuation.ZnW4p2zj7I5.
 */
package com.android.launcher3;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final xAv2mcjIIZFsoVsE7u<Object> continuation;
    public final pFnxGVoH5wr<Long, Object> block;

    public FrameCallbackAdapter(DcRcJwi5z4g5g2GQthTS continuation, pFnxGVoH5wr block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long n) {
        CDFmv8s7zHzE companion = CDFmv8s7zHzE.bJEzTVCmDSTco3UXDqV;
        Object o;
        try {
            o = block.NMgbEcOaDJlkxFYNY1sHLJKjf(n);
        } catch (Throwable e) {
            o = fe05I8X9TfHusy.j9N8qbyL1ohcKrawZq(e);
        }
        continuation.ZnW4p2zj7I5(o);
    }
}
