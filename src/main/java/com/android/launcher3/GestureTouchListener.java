/*
 * Touch listener that hands events to a GestureDetector only while the view is checked. An
 * unchecked view gets no gesture handling and its touch is not consumed.
 */
package com.android.launcher3;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The view must implement Checkable; any other view makes this cast throw
        // ClassCastException.
        if (!((Checkable) v).isChecked()) {
            return false;
        }
        return this.detector.onTouchEvent(event);
    }
}
