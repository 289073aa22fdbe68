package com.android.launcher3;

import android.graphics.PointF;

import projekt.launcher.App;

/**
 * Tracks a double tap made with two fingers on the home screen for its SwipeGestureController
 * (the first commit's TaggedRunnable names it TwoFingerTapHandler): the counts that the
 * controller's touch handling keeps, and the action it runs once the second tap is up.
 */
public final class DoubleTapTracker {
    public final SwipeGestureController mController;
    /** When the first down of the sequence was, or 0 when no sequence runs. */
    public long mDownTime;
    public boolean mFirstTapUp;
    /** How many times a finger lifted while two were down. */
    public int mTwoFingerUpCount;

    public DoubleTapTracker(SwipeGestureController controller) {
        // The controller supplies the launcher that the action runs in.
        mController = controller;
    }

    /**
     * Runs the two-finger double-tap action at the point (TaggedRunnable's last case); with the
     * preference unset the action is the empty string.
     */
    public void onDoubleTap(PointF point) {
        Launcher launcher = mController.mLauncher;
        // The preference is read on every double tap, so a changed setting applies at once without
        // a restart.
        String action = App.getPrefs().getString("pref_two_finger_double_tap_action", "");
        GestureUtilsKt.runGestureAction(launcher, action, false, point, false);
    }
}
