/*
 * Runs one of nine actions chosen by an integer fixed at construction, casting the stored target
 * to the type that action expects. Indexes 0 to 7 each pick their own branch, and any other value,
 * negative ones included, falls to the clock refresh. Both fields are final, so one instance can
 * be posted and run repeatedly down the same path. A target whose type does not match the index
 * fails with a ClassCastException only when run() executes.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;

import com.android.launcher3.appprediction.PredictionRowView;

import java.util.ArrayList;
import java.util.Iterator;

import projekt.launcher.utils.clock.ClockWidget;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public SwitchRunnable(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ((InitializerElementsHolder) this.target).updateState(false);
                return;
            case 1:
                ResourceHelper.release(this.target);
                // This branch releases the target and returns.
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                return;
            case 2:
                MultiInstanceTracker tracker = (MultiInstanceTracker) this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                try {
                    IMultiInstanceService service = tracker.service;
                    // With no bound service the branch returns without registering or adding the
                    // observer.
                    if (service != null) {
                        // The id is stored before the observer is added, so a RemoteException from
                        // register leaves both the id and the registry untouched.
                        int register = service.register(tracker.name, tracker.callback);
                        tracker.registrationId = register;
                        ObserverRegistry registry = tracker.registry;
                        ObserverRegistry.Observer observer = tracker.observer;
                        // An unset observer throws here, after the register call has already
                        // returned.
                        if (observer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        registry.addObserver(observer);
                    }
                    return;
                } catch (RemoteException e) {
                    // Remote failures are logged and swallowed, so the runnable ends normally.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 3:
                androidx.work.impl.background.systemalarm.ir2BFSTTti3rD64kvlSMhDiJBMsz.EF43Gd09BGK((androidx.work.impl.background.systemalarm.ir2BFSTTti3rD64kvlSMhDiJBMsz) this.target);
                return;
            case 4:
                ResultTask task = (ResultTask) this.target;
                TaskResult result = task.result;
                // A null result makes this branch do nothing.
                if (result != null) {
                    Object value = result.value;
                    // A non-null value counts as success; otherwise the stored exception goes to
                    // the listeners.
                    if (value != null) {
                        task.notifySuccess(value);
                        return;
                    }
                    Throwable error = result.exception;
                    synchronized (task) {
                        // Listeners are snapshotted while holding the task's lock; with none
                        // registered the error goes to warnOnce instead of being dropped.
                        ArrayList listeners = new ArrayList(task.listeners);
                        if (listeners.isEmpty()) {
                            WarnLogger.warnOnce("Lottie encountered an error but no failure listener was added:", error);
                        } else {
                            Iterator it = listeners.iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(error);
                            }
                        }
                    }
                    return;
                }
                return;
            case 5:
                DeleteDropTarget deleteDropTarget = (DeleteDropTarget) this.target;
                int i = DeleteDropTarget.hoverDelay;
                // Marks the drag controller's queue as not running, then submits each queued
                // runnable to its executor in list order.
                TaskQueue taskQueue = deleteDropTarget.launcher.dragController;
                taskQueue.running = false;
                ArrayList pending = taskQueue.pending;
                for (Runnable runnable : (ArrayList<Runnable>) pending) {
                    taskQueue.executor.execute(runnable);
                }
                // Clearing after dispatch keeps the same runnables from being submitted again on a
                // later flush.
                pending.clear();
                return;
            case 6:
                ((Workspace) this.target).refreshState();
                return;
            case 7:
                ((PredictionRowView) this.target).refresh();
                return;
            default:
                ClockWidget clockWidget = (ClockWidget) this.target;
                ComponentName name = ClockWidget.componentName;
                Intrinsics.checkNotNullParameter(clockWidget, "this$0");
                Context context = clockWidget.context;
                // A new clock is built and stored before the items are updated, so every item
                // reads its state from it.
                Clock clock = ClockWidget.ClockFactory.create(context, LauncherAppState.getInstance(context).appModel, true);
                clockWidget.clockIcon = clock;
                for (ClockItem item : clockWidget.items) {
                    // Each item gets its own getState() result, and only a non-null drawable is
                    // given the item's bounds, but every item is invalidated either way.
                    Drawable drawable = (item.state = clock.getState()).drawable;
                    if (drawable != null) {
                        int sizeValue = ClockItem.sizeValue;
                        Rect bounds = item.getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
                        ClockItem.BOUNDS_SETTER.apply(drawable, bounds);
                    }
                    item.invalidateSelf();
                }
                return;
        }
    }
}
