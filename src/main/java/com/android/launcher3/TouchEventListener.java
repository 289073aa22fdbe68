/*
 * Touch handling in two steps: deciding whether to intercept an event, then handling it.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public interface TouchEventListener {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    boolean onTouchEvent(MotionEvent motionEvent);
}
