package com.android.launcher3;

import android.view.MotionEvent;

/**
 * Moves the launcher between two states with a vertical swipe: the drawer follows the finger,
 * and on release it settles in the state the swipe went to (past half way or flung), else back.
 */
public abstract class BaseStateHandler implements TouchEventListener, SwipeDetector.SwipeListener {

    /** Swipes up (negative displacement) or down (positive). */
    private static final int DIRECTION_UP = 1;
    private static final int DIRECTION_DOWN = 2;

    public final Launcher launcher;
    public final SwipeDetector detector;
    private InteractionType fromState;
    private float startProgress;
    private boolean intercepting;

    public BaseStateHandler(Launcher launcher) {
        this.launcher = launcher;
        this.detector = new SwipeDetector(launcher, this, SwipeDetector.VERTICAL);
    }

    /** The state a swipe from the state leads to; toward positive is a swipe up. */
    public abstract InteractionType transformState(InteractionType state, boolean active);

    /** Which swipes can start here: up on the home screen, down from the top of the drawer. */
    private int allowedDirections(MotionEvent ev) {
        // No swipe can start during a drag or while a folder is open.
        if (launcher.dragController.isDragging() || launcher.workspace.dragInProgress
                || ViewFinder.find(launcher, ViewFinder.TYPE_FOLDER) != null) {
            return 0;
        }
        if (launcher.isInState(InteractionType.NORMAL)) {
            // A swipe up opens the drawer while that is the swipe-up gesture's action; another
            // action, and a swipe with two fingers, is the home screen's gestures'
            // (SwipeGestureController).
            return ev.getPointerCount() == 1 && "all_apps".equals(projekt.launcher.App.getPrefs()
                    .getString("pref_swipe_up_action", "all_apps")) ? DIRECTION_UP : 0;
        }
        // In the drawer, the swipe down starts only once the list is at its top. Before that, the
        // list scrolls.
        if (launcher.isInState(InteractionType.ALL_APPS)
                && !launcher.appsView.getRecyclerView().canScrollVertically(-1)) {
            return DIRECTION_DOWN;
        }
        return 0;
    }

    /** The first finger down, or another one before the swipe began: the swipe is decided. */
    private boolean isDown(MotionEvent ev) {
        // && binds before ||, so ACTION_DOWN always counts. A second finger counts only before the
        // detector drags.
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN
                || ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                && !detector.isDraggingOrSettling();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isDown(ev)) {
            intercepting = false;
            // This is decided once per gesture, on its down event. 0 leaves every later event of
            // the gesture to the views below.
            detector.allowedDirections = allowedDirections(ev);
            if (detector.allowedDirections == 0) {
                return false;
            }
        } else if (detector.allowedDirections == 0) {
            return false;
        }
        onControllerTouchEvent(ev);
        // The gesture is taken from the children only once the detector drags. Until then they
        // keep getting it.
        intercepting = detector.isDraggingOrSettling();
        return intercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isDown(ev)) {
            // The down event is claimed whenever a swipe can start here, so the rest of the
            // gesture comes to this handler.
            return onInterceptTouchEvent(ev) || detector.allowedDirections != 0;
        }
        if (detector.allowedDirections == 0) {
            return false;
        }
        onControllerTouchEvent(ev);
        return true;
    }

    private void onControllerTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP
                || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // The next gesture starts from idle.
            detector.state = 1;
        }
    }

    private float shiftRange() {
        // The range is at least 1, so onDrag never divides by zero or by a negative range.
        return Math.max(1f, launcher.allAppsController.translationRange);
    }

    @Override
    public void onDragStart() {
        fromState = launcher.stateManager.state;
        // The start progress is kept so the drag moves the drawer from where it was.
        startProgress = launcher.allAppsController.allAppsProgress;
        // The drawer is made visible first, so it shows while it is dragged up from the home
        // screen.
        launcher.appsView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onDrag(float displacement, float velocity) {
        // With range 1000, start 1 and a 300 px swipe up (displacement -300), progress is 0.7. The
        // result is clamped to 0..1.
        float progress = Math.max(0f, Math.min(1f, startProgress + displacement / shiftRange()));
        launcher.allAppsController.setAllAppsProgress(progress);
        LauncherVisibilityHelper.refresh(launcher);
    }

    @Override
    public void animateSettle(float velocity, boolean fling) {
        // Up (toward the drawer) when flung up, or when let go past half way.
        boolean up = fling ? velocity < 0 : launcher.allAppsController.allAppsProgress < 0.5f;
        InteractionType toState = transformState(fromState, up);
        launcher.stateManager.goToState(toState, true);
    }
}
