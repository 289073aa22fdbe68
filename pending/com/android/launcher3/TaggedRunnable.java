/*
 * Runs one of six fixed tasks chosen by taskType, each casting target and payload to the types
 * that task needs. The tasks cover a biometric callback hand-off, finishing a button drop, posting
 * an item snapshot and finishing a scheduler job. The others are completing a future from a
 * Callable and running the two-finger double-tap gesture action.
 */
package com.android.launcher3;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.PointF;

import androidx.biometric.BiometricPrompt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.HashSet;
import java.util.concurrent.Callable;

import projekt.launcher.App;

public final class TaggedRunnable implements Runnable {

    public final int taskType;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes target first and taskType second, unlike the field order.
     */
    public TaggedRunnable(Object obj, int i, Object obj2) {
        this.taskType = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // Cases 0 to 4 each expect a fixed pair of types, and any other value falls to default; a
        // mismatched target or payload fails with a ClassCastException.
        switch (this.taskType) {
            case 0:
                androidx.biometric.HHmfVVUBJ1 biometricHost = (androidx.biometric.HHmfVVUBJ1) this.target;
                BiometricPrompt.ce6pgcD4MT callbackValue = (BiometricPrompt.ce6pgcD4MT) this.payload;
                androidx.biometric.FH1EHc0w4XHNsq callbackHolder = biometricHost.UIUwuB2CQAmKSawGYhW9h7LNqa;
                // The holder's GSALSUhjc2jzuuGTly is created on first use, and later runs reuse
                // it.
                if (callbackHolder.GSALSUhjc2jzuuGTly == null) {
                    callbackHolder.GSALSUhjc2jzuuGTly = new androidx.biometric.fHjQQRFDZp();
                }
                callbackHolder.GSALSUhjc2jzuuGTly.EF43Gd09BGK(callbackValue);
                return;
            case 1:
                ButtonDropTarget buttonDropTarget = (ButtonDropTarget) this.target;
                DropTarget.DragObject dragObject = (DropTarget.DragObject) this.payload;
                int[] tempPos = ButtonDropTarget.sTempPos;
                // The drop is completed before the bar is told the drag ended and before the
                // launcher returns to LauncherState.NORMAL.
                buttonDropTarget.completeDrop(dragObject);
                buttonDropTarget.dropTargetBar.onDragEnd();
                buttonDropTarget.launcher.stateManager.goToState(LauncherState.NORMAL);
                return;
            case 2:
                Launcher launcher = (Launcher) this.target;
                ItemSnapshot itemSnapshot = ItemSnapshot.from((ItemInfo) this.payload);
                SnapshotQueue snapshotQueue = launcher.snapshotQueue;
                snapshotQueue.post(new SnapshotPostTask(itemSnapshot));
                return;
            case 3:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int schedulerValue = JobInfoSchedulerService.bJEzTVCmDSTco3UXDqV;
                // Passing false tells JobScheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 4:
                Callable callable = (Callable) this.target;
                TTGX2QToeO.ce6pgcD4MT completer = (TTGX2QToeO.ce6pgcD4MT) this.payload;
                // Any Exception from call() goes to the completer's K1gWKtORjJlXJGxBk instead of
                // escaping run().
                try {
                    Object call = callable.call();
                    TTGX2QToeO future = ((TTGX2QToeO$VUqUg8Te8EAnv2ZAjV) completer).this$0;
                    // A null result is replaced by ZnW4p2zj7I5 before storing, so null never
                    // becomes the value. The value is offered with null as the expected current
                    // one, and Qp5TNClF5a56XBwT9Ixwo runs only when that call returns true.
                    if (call == null) {
                        call = J8JvcUpHCPnZgGo.ZnW4p2zj7I5;
                    }
                    if (J8JvcUpHCPnZgGo.xVuYrJ7ucNM.kOt6Xg7VPcbFP5AbPo27g9HMW(future, null, call)) {
                        J8JvcUpHCPnZgGo.Qp5TNClF5a56XBwT9Ixwo(future);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ((TTGX2QToeO$VUqUg8Te8EAnv2ZAjV) completer).K1gWKtORjJlXJGxBk(e);
                    return;
                }
            default:
                TwoFingerTapHandler tapHandler = (TwoFingerTapHandler) this.target;
                PointF pointF = (PointF) this.payload;
                Launcher launcher2 = tapHandler.gestureHost.launcher;
                HashSet trackedSet = App.trackedSet;
                // If the preference is absent, the empty string is passed on to
                // GestureActions.runAction together with the tap point.
                String action = App.Companion.getPrefs().sharedPreferences
                        .getString("pref_two_finger_double_tap_action", "");
                GestureActions.runAction(launcher2, action, false, pointF, false, 20);
                return;
        }
    }
}
