/*
 * Turns touches on the launcher into configured swipe actions and two-finger double taps.
 * Interception only feeds the swipe detector. onTouchEvent decides on each first or added pointer
 * whether the launcher state or the touched view should take the gesture. If not, it passes events
 * to the gesture detector, the swipe detector and an inline two-finger double-tap check. The
 * detector then calls onDragStart, onDrag and animateSettle, which arm, fire and disarm one action
 * per drag through the shared mGestureArmed flag.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import projekt.launcher.App;

public final class SwipeGestureController implements TouchEventListener, SwipeDetector.SwipeListener {
    public final SwipeDetector mSwipeDetector;
    public final GestureDetector mGestureDetector;
    public final Launcher mLauncher;
    public final boolean mSwipeAllowed;
    public final boolean mSwipeUpEnabled;
    public final Handler mHandler = new Handler();
    public final PointF mTouchPoint = new PointF();
    public final DoubleTapTracker mDoubleTapTracker;
    public boolean mInterceptTouch;
    public boolean mTwoFingerTouch;
    /**
     * Set by onDragStart and cleared once an action fires or the drag settles, so a single drag
     * runs at most one action.
     */
    public boolean mGestureArmed;

    public SwipeGestureController(Launcher launcher) {
        mLauncher = launcher;
        mSwipeDetector = new SwipeDetector(launcher, this, SwipeDetector.VERTICAL);
        mSwipeAllowed = true;
        mGestureDetector = new GestureDetector(launcher, new TouchGestureListener(this));
        mDoubleTapTracker = new DoubleTapTracker(this);
        // Read once here, so later preference changes only reach a new controller. With the
        // swipe-up default of all_apps this is true unless both stored values are empty.
        mSwipeUpEnabled =
                !TextUtils.isEmpty(App.getPrefs()
                        .getString("pref_swipe_up_action", "all_apps")) ||
                !TextUtils.isEmpty(App.getPrefs()
                        .getString("pref_two_finger_swipe_up_action", ""));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        mSwipeDetector.onTouchEvent(event);
        // Returns true for every event, whatever the detector makes of it.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;

        // Re-evaluated on every down and pointer down, so mInterceptTouch holds until the next
        // such event. A third finger makes mTwoFingerTouch false.
        if (actionMasked == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_DOWN) {
            mTwoFingerTouch = event.getPointerCount() == 2;
            mInterceptTouch = mLauncher.isInState(InteractionType.ALL_APPS);

            if (mLauncher.dragLayer
                    .isTouchInterceptor(event)) {
                mInterceptTouch = true;
            }

            if (mLauncher.dragLayer
                    .isEventOverView(mLauncher.hotseat, event)) {
                mInterceptTouch = true;
            }

            if (ViewFinder.find(mLauncher, 2047) != null) {
                mInterceptTouch = true;
            }

            if (mLauncher.isInState(InteractionType.OVERVIEW)) {
                mInterceptTouch = true;
            }

            // Direction flags: 3 allows both directions, 2 only one
            if (mLauncher.isInState(InteractionType.NORMAL)) {
                mSwipeDetector.allowedDirections = mSwipeAllowed && mSwipeUpEnabled ? 3 : 2;
            } else {
                mSwipeDetector.allowedDirections = mSwipeUpEnabled ? 3 : 2;
            }
            mSwipeDetector.settleOnRelease = false;
            // Saved as the location passed to gesture actions and to the double-tap callback.
            mTouchPoint.set(event.getX(), event.getY());
        }

        // While intercepted, none of the detectors or the double-tap check see the event.
        if (mInterceptTouch) {
            return false;
        }
        mGestureDetector.onTouchEvent(event);

        mSwipeDetector.onTouchEvent(event);

        // Detect a double tap made with two fingers
        DoubleTapTracker doubleTapTracker = mDoubleTapTracker;
        int tapAction = event.getActionMasked();
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        // Timing runs from the first tap's down time. If the timeout were 300 ms and the first
        // down came at 1000 ms, the second up must arrive before 1300 ms. Two two-finger taps each
        // give one pointer-up with two pointers, so the count reaches 2 by the second tap's up.
        if (tapAction != MotionEvent.ACTION_DOWN) {
            if (tapAction != MotionEvent.ACTION_UP) {
                if (tapAction == MotionEvent.ACTION_POINTER_UP) {
                    if (event.getPointerCount() == 2) {
                        doubleTapTracker.mTwoFingerUpCount++;
                    } else {
                        // A pointer lift with any other pointer count cancels the pending double
                        // tap.
                        doubleTapTracker.mDownTime = 0L;
                    }
                }
            } else if (!doubleTapTracker.mFirstTapUp) {
                doubleTapTracker.mFirstTapUp = true;
            } else if (doubleTapTracker.mTwoFingerUpCount == 2
                    && event.getEventTime() - doubleTapTracker.mDownTime < doubleTapTimeout) {
                SwipeGestureController controller = doubleTapTracker.mController;
                if (!controller.mLauncher.isInState(InteractionType.ALL_APPS)) {
                    PointF touchPoint = controller.mTouchPoint;
                    // Copied because mTouchPoint is overwritten on the next down, which may come
                    // before the posted callback runs.
                    PointF tapPoint = new PointF(touchPoint.x, touchPoint.y);
                    controller.mHandler.post(() -> doubleTapTracker.onDoubleTap(tapPoint));
                }
                doubleTapTracker.mDownTime = 0L;
            }
        } else if (doubleTapTracker.mDownTime == 0L
                || event.getEventTime() - doubleTapTracker.mDownTime > doubleTapTimeout) {
            doubleTapTracker.mDownTime = event.getDownTime();
            doubleTapTracker.mFirstTapUp = false;
            doubleTapTracker.mTwoFingerUpCount = 0;
        }

        // Reports the event as handled only while the swipe detector is dragging or settling.
        return mSwipeDetector.isDraggingOrSettling();
    }

    @Override
    public void animateSettle(float velX, boolean passedSlop) {
        mGestureArmed = false;
        // Posted so the detector finishes scrolling after this callback returns rather than during
        // it.
        mHandler.post(mSwipeDetector::finishedScrolling);
    }

    @Override
    public void onDragStart() {
        mGestureArmed = true;
    }

    @Override
    public void onDrag(float velocityX, float velocityY) {
        if (mGestureArmed) {
            // Negative Y velocity is upward on screen. A velocity of -3 runs the swipe-up action,
            // while 1 does nothing and leaves the gesture armed, so a later, faster onDrag can
            // still fire.
            if (velocityY < -2.25f) {
                if (mSwipeUpEnabled) {
                    if (mTwoFingerTouch) {
                        // The last argument marks the parameters that take their default values
                        GestureUtilsKt.runGestureAction(
                                mLauncher, App.getPrefs()
                                        .getString("pref_two_finger_swipe_up_action", ""),
                                false, mTouchPoint, false);
                    } else {
                        GestureUtilsKt.runGestureAction(
                                mLauncher, App.getPrefs()
                                        .getString("pref_swipe_up_action", "all_apps"),
                                true, mTouchPoint, false);
                    }
                }
                // Disarms even when swipe-up is disabled and no action ran.
                mGestureArmed = false;
            } else if (velocityY > 2.25f) {
                if (mTwoFingerTouch) {
                    GestureUtilsKt.runGestureAction(
                            mLauncher, App.getPrefs()
                                    .getString("pref_two_finger_swipe_down_action", ""),
                            false, mTouchPoint, false);
                } else {
                    GestureUtilsKt.runGestureAction(
                            mLauncher, App.getPrefs()
                                    .getString("pref_swipe_down_action", "qs_pulldown"),
                            false, mTouchPoint, false);
                }
                // A fling in either direction disarms the gesture here.
                mGestureArmed = false;
            }
        }
    }
}
