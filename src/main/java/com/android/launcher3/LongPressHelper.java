package com.android.launcher3;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Watches the touches of a view that takes its children's gestures (a widget) and reports a long
 * press to the listener when the finger stays down and in place long enough.
 */
public final class LongPressHelper {

    private final View view;
    private final View.OnLongClickListener listener;
    private final float touchSlop;
    private float downX;
    private float downY;
    /** A long press was reported for the current gesture. */
    public boolean handled;
    private final Runnable checkForLongPress = this::onLongPress;

    public LongPressHelper(View view, View.OnLongClickListener listener) {
        this.view = view;
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public void onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancel();
                downX = ev.getX();
                downY = ev.getY();
                view.postDelayed(checkForLongPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    view.removeCallbacks(checkForLongPress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.removeCallbacks(checkForLongPress);
                break;
            default:
                break;
        }
    }

    /** Forgets the long press of the last gesture and stops waiting for one. */
    public void cancel() {
        view.removeCallbacks(checkForLongPress);
        handled = false;
    }

    private void onLongPress() {
        if (view.getParent() != null && view.hasWindowFocus() && listener.onLongClick(view)) {
            view.setPressed(false);
            handled = true;
        }
    }
}
