/*
 * Turns a stylus secondary-button press into a long click on a view. stylusPressed records that a
 * press already fired, so one press calls longClick once, whether it starts with the touch or
 * during a move. Up or cancel clears the flag.
 */
package com.android.launcher3;

import android.view.MotionEvent;
import android.view.View;

public final class StylusButtonTouchHandler {

    /**
     * Callback for reporting stylus events.
     */
    public interface TouchCallback {}

    public boolean stylusPressed;
    public final TouchCallback callback;
    public final View view;
    public final float touchSlop;

    public StylusButtonTouchHandler(ViewLongClickAction callback, View view) {
        this.callback = callback;
        this.view = view;
        // With no view, the unscaled default slop is used instead of the display-scaled one.
        this.touchSlop = (view != null) ? android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop() : android.view.ViewConfiguration.getTouchSlop();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        // Tool type 2 is a stylus and button bit 2 is the secondary button; actions 0, 1, 2 and 3
        // are down, up, move and cancel.
        boolean secondaryPressed = event.getToolType(0) == 2 && (event.getButtonState() & 2) == 2;
        switch (event.getAction()) {
            case 0:
                stylusPressed = secondaryPressed;
                if (secondaryPressed) {
                    return ((ViewLongClickAction) callback).longClick();
                }
                break;
            case 1:
            case 3:
                if (!stylusPressed) {
                    break;
                }
                stylusPressed = false;
                break;
            case 2:
                // Moves outside the view, grown by touchSlop, change nothing, so pressing the
                // button there fires no long click.
                if (AnimationConfig.isPointInsideView(view, event.getX(), event.getY(), touchSlop)) {
                    if (!stylusPressed && secondaryPressed) {
                        stylusPressed = true;
                        return ((ViewLongClickAction) callback).longClick();
                    } else if (stylusPressed && !secondaryPressed) {
                        stylusPressed = false;
                    }
                }
                break;
        }
        return false;
    }
}
