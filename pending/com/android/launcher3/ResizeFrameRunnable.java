/*
 * Deferred call that makes the given resize frame update its frame with the flag set to true each
 * time it runs.
 */
package com.android.launcher3;

import android.graphics.Rect;

public final class ResizeFrameRunnable implements Runnable {
    public final AppWidgetResizeFrame frame;


    public ResizeFrameRunnable(AppWidgetResizeFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void run() {
        Rect rect = AppWidgetResizeFrame.sTmpRect;
        frame.updateFrame(true);
    }
}
