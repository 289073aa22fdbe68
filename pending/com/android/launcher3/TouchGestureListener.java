package com.android.launcher3;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double taps and downs are ignored while the host's interactions carry the touch flag.
 */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final GestureHost host;

  public TouchGestureListener(GestureHost gestureHost) {
    host = gestureHost;
    super();
  }

  @Override
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    GestureHost gestureHost = host;
    if(!gestureHost.interactions.hasFlag(InteractionType.TOUCH)) {
      PointF position = gestureHost.position;
      // Copies the position so the posted callback keeps the coordinates as they were at the tap.
      PointF point = new PointF(position.x, position.y);
      gestureHost.handler.post(new LaunchCallback(this, 6, point));
    }
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent motionEvent) {
    // Returning false here makes the detector drop the rest of this gesture.
    return !host.interactions.hasFlag(InteractionType.TOUCH);
  }
}
