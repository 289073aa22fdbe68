/*
 * Counts frames by incrementing the shared FrameStats.drawCount on every view-tree draw pass.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;

public final class DrawCounterListener implements ViewTreeObserver.OnDrawListener {
   @Override
   public final void onDraw() {
      ++FrameStats.drawCount;
   }
}
