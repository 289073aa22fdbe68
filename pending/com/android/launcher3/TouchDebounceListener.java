/*
 * On each finger release over a view, calls the owner's onTap and uses the owner's lastUpTime and
 * armed fields to tell a release within 300 ms of the previous one from a later one. The owner is
 * left armed and its timestamp refreshed after every tap, and the listener never consumes the
 * event.
 */
package com.android.launcher3;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDebounceListener implements View.OnTouchListener{
    public final TouchTarget owner;

    public TouchDebounceListener(TouchTarget owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchTarget owner = this.owner;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with the previous release at 1000 ms, a release at 1250 gives 250 and keeps
            // armed, while one at 1400 gives 400 and disarms; a negative gap also counts as
            // outside.
            long now = System.currentTimeMillis() - owner.lastUpTime;

            // A release more than 300 ms after the previous one disarms before the tap is handled
            boolean outsideWindow = (0 <= now && now < 301 ? 0 : 1) != 0;

            if (outsideWindow) {
                owner.armed = false;
            }
            owner.onTap();
            owner.armed = true;
            // The time is read after onTap returns, so the next gap is measured from the end of
            // this tap's handling.
            owner.lastUpTime = System.currentTimeMillis();

        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
