/*
 * Turns a stream of MotionEvents into a one-axis drag for a listener. It moves from idle to
 * scrolling once the slop is crossed, then to settling on release, and back to idle when
 * finishedScrolling is called. During the drag it reports the start, each changed offset with a
 * low-pass filtered velocity, and the settle with a fling flag. An Axis strategy chooses which
 * coordinate is the drag direction and which is the cross direction. The caller feeds every touch
 * event to onTouchEvent and calls finishedScrolling once its settle animation ends.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class SwipeDetector {

    /**
     * For vertical swipes the delta is measured along Y, while the distance is the cross-axis X
     * offset used to reject mostly sideways moves.
     */
    public static final Axis VERTICAL = new Axis() {

        @Override
        public final float getAxisDistance(MotionEvent ev, int pointerIndex, PointF downPos) {
            return Math.abs(ev.getX(pointerIndex) - downPos.x);
        }

        @Override
        public final float getAxisDelta(MotionEvent ev, int pointerIndex, PointF lastPos) {
            return ev.getY(pointerIndex) - lastPos.y;
        }
    };

    /**
     * Mirror of VERTICAL: delta along X, with the cross-axis distance taken along Y.
     */
    public static final Axis HORIZONTAL = new Axis() {

        @Override
        public final float getAxisDistance(MotionEvent ev, int pointerIndex, PointF downPos) {
            return Math.abs(ev.getY(pointerIndex) - downPos.y);
        }

        @Override
        public final float getAxisDelta(MotionEvent ev, int pointerIndex, PointF lastPos) {
            return ev.getX(pointerIndex) - lastPos.x;
        }
    };

    /**
     * getAxisDistance returns the unsigned cross-axis offset from a reference point; getAxisDelta
     * returns the signed offset along the drag axis.
     */
    public abstract static class Axis {

        public abstract float getAxisDistance(MotionEvent ev, int pointerIndex, PointF downPos);
        public abstract float getAxisDelta(MotionEvent ev, int pointerIndex, PointF lastPos);
    }

    /**
     * Base duration in milliseconds that computeSettleDuration scales down by velocity.
     */
    private static final float ANIMATION_DURATION = 1200;

    public final float touchSlop;

    public final SwipeListener listener;
    public final Axis axis;

    /**
     * Subtracted from displacement before reporting, so a drag begins near zero. With a slop of 8
     * and a displacement of 8 when scrolling starts, onDrag receives 0.
     */
    public float dragStartOffset;

    public int allowedDirections;
    /**
     * When true, touching down during a settle goes straight back to scrolling, so the user can
     * catch the moving content.
     */
    public boolean settleOnRelease;

    public int state;
    private static final int STATE_IDLE = 1;
    private static final int STATE_SCROLLING = 2;
    private static final int STATE_SETTLING = 3;

    /**
     * -1 means no pointer is tracked; moves are ignored until a down sets this.
     */
    public int activePointerId = -1;

    public float displacement;
    public float velocity;
    public long lastEventTime;
    /**
     * Displacement last sent to the listener, used to skip onDrag calls that would repeat the same
     * value.
     */
    public float lastDisplacement;

    public final PointF downPoint = new PointF();
    public final PointF lastPoint = new PointF();

    public SwipeDetector(Context context, SwipeListener l, Axis axis) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        listener = l;
        state = STATE_IDLE;
        this.axis = axis;
    }

    public final boolean isDraggingOrSettling() {
        return state == STATE_SCROLLING || state == STATE_SETTLING;
    }

    public final void onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture tracks the first pointer and clears all motion state measured from
                // the previous gesture.
                activePointerId = ev.getPointerId(0);
                downPoint.set(ev.getX(), ev.getY());
                lastPoint.set(downPoint);
                lastDisplacement = 0;
                displacement = 0;
                velocity = 0;
                if (state == STATE_SETTLING && settleOnRelease) {
                    setState(STATE_SCROLLING);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled like up; only a gesture that had started scrolling moves to
                // settling.
                if (state == STATE_SCROLLING) {
                    setState(STATE_SETTLING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = ev.findPointerIndex(activePointerId);
                // The index is -1 when the event no longer contains the tracked pointer.
                if (pointerIndex == -1) {
                    break;
                }
                // displacement is the total offset since down, while delta is the step since the
                // previous move; both are signed along the axis.
                displacement = axis.getAxisDelta(ev, pointerIndex, downPoint);
                float delta = axis.getAxisDelta(ev, pointerIndex, lastPoint);

                long time = ev.getEventTime();
                long diff = time - lastEventTime;
                lastEventTime = time;
                // Event times are in milliseconds, so velocity is pixels per millisecond; for
                // example, 10 px over 16 ms gives 0.625.
                float loopVelocity = (diff > 0) ? (delta / diff) : 0;

                // A velocity near zero takes the raw sample directly instead of blending it with a
                // stale value.
                if (Math.abs(velocity) < .001f) {
                    velocity = loopVelocity;
                } else {
                    // Low-pass filter: the new sample weighs more the longer the time since the last event
                    float newVelocityRatio = (float) diff / (diff + 15.915494f);
                    float oldVelocityRatio = 1 - newVelocityRatio;

                    // With diff 16 ms, newVelocityRatio is about 0.50, so the result is roughly
                    // the mean of the new sample and the old velocity.
                    velocity = newVelocityRatio * loopVelocity + oldVelocityRatio * velocity;
                }

                if (state != STATE_SCROLLING) {
                    // Check if we have crossed the touch slop in an allowed direction
                    // (flag 2 allows positive displacement, flag 1 negative displacement)
                    boolean crossedSlop = !(Math.max(axis.getAxisDistance(ev, pointerIndex, downPoint),
                            touchSlop) > Math.abs(displacement))
                            && (((allowedDirections & 2) > 0 && displacement > 0)
                                    || ((allowedDirections & 1) > 0 && displacement < 0));

                    // The along-axis displacement must reach both the slop and the cross-axis
                    // distance. With a slop of 8, moving 10 along the axis and 12 across does not
                    // start a drag.
                    if (crossedSlop) {
                        setState(STATE_SCROLLING);
                    }
                }
                // The listener hears only changes in displacement, offset by dragStartOffset.
                if (state == STATE_SCROLLING && displacement != lastDisplacement) {
                    lastDisplacement = displacement;
                    listener.onDrag(displacement - dragStartOffset, velocity);
                }

                // Updated after computing delta, so the next move measures its step from this
                // event.
                lastPoint.set(ev.getX(pointerIndex), ev.getY(pointerIndex));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerIndex = ev.getActionIndex();
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // Select a new active pointer
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // The down point is moved by the displacement accumulated so far, so the drag
                    // continues without a jump. If the old pointer had moved 30 px, the new down
                    // point is set 30 px behind the new pointer.
                    downPoint.set(ev.getX(newPointerIndex) - (lastPoint.x - downPoint.x),
                            ev.getY(newPointerIndex) - (lastPoint.y - downPoint.y));
                    lastPoint.set(ev.getX(newPointerIndex), ev.getY(newPointerIndex));
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
        }
    }

    /** Ends the settle: the next drag starts from idle. */
    public final void finishedScrolling() {
        setState(STATE_IDLE);
    }

    public final void setState(int newState) {
        if (newState == STATE_SCROLLING) {
            if (this.state == STATE_SETTLING && settleOnRelease) {
                dragStartOffset = 0;
            }
            // The offset's sign follows the direction of travel, so the reported drag starts near
            // zero in that direction.
            dragStartOffset = displacement > 0 ? touchSlop : -touchSlop;
            // onDragStart fires when scrolling begins from idle or resumes from a settle.
            if (this.state == STATE_IDLE || this.state == STATE_SETTLING) {
                listener.onDragStart();
            }
        }

        if (newState == STATE_SETTLING) {
            // A speed above 1 px/ms counts as a fling.
            listener.animateSettle(velocity, Math.abs(velocity) > 1);
        }
        // The state is assigned after the listener callbacks, so during those callbacks
        // isDraggingOrSettling still reflects the previous state.
        this.state = newState;
    }

    public interface SwipeListener {

        void animateSettle(float velocity, boolean fling);
        void onDrag(float displacement, float velocity);
        void onDragStart();
    }

    /**
     * Faster flings and shorter distances settle sooner, with a 100 ms minimum. For velocity 4 and
     * displacement 0.5: 1200 / max(2, 2) = 600, times max(0.2, 0.5) = 300 ms.
     */
    public static long computeSettleDuration(float velocity, float displacement) {
        return (long) Math.max(100, ANIMATION_DURATION / Math.max(2, Math.abs(0.5f * velocity))
                * Math.max(0.2f, displacement));
    }
}
