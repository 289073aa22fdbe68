/*
 * Gesture callbacks for the swipe controller: a down is accepted only outside the all-apps state,
 * and a double tap there posts the configured double-tap action to the controller's handler at the
 * last touch point.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import projekt.launcher.App;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final SwipeGestureController host;

  public TouchGestureListener(SwipeGestureController gestureHost) {
    super();
    host = gestureHost;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    SwipeGestureController gestureHost = host;
    if(!gestureHost.mLauncher.isInState(InteractionType.ALL_APPS)) {
      PointF position = gestureHost.mTouchPoint;
      // A copy is taken now, so later changes to mTouchPoint before the posted runnable runs do
      // not move the action.
      PointF point = new PointF(position.x, position.y);
      // Runs the double-tap action (pref_double_tap_action) at the tap's point.
      gestureHost.mHandler.post(() -> GestureUtilsKt.runGestureAction(gestureHost.mLauncher,
          App.getPrefs().getString("pref_double_tap_action", ""), false, point, false));
    }
    // Returns true even in all apps, so the double tap counts as handled although no action runs.
    return true;
  }

  @Override
  public final boolean onDown(MotionEvent motionEvent) {
    return !host.mLauncher.isInState(InteractionType.ALL_APPS);
  }
}
