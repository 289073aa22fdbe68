package com.android.launcher3;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Reads the launcher's theme flows from Java code: once (the statics), or as long as a view
 * wants them (an instance collects on the main thread until {@link #cancelAll()}).
 */
public final class JavaFlow<T> {

    /** The collections this instance started. */
    private final ArrayList<Job> jobs = new ArrayList<>();

    public JavaFlow() {
    }

    /** Collects the flow on the main thread into the collector until {@link #cancelAll()}. */
    public void launch(Flow<?> flow, FlowCollector<Object> collector) {
        // Each launch gets its own MainScope, so only the Job kept here can stop it. Without
        // cancelAll, collection outlives the view.
        jobs.add(BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect(collector, continuation)));
    }

    /** Stops every collection this instance started. */
    public void cancelAll() {
        // jobs is a plain ArrayList, so launch and cancelAll must be called from one thread.
        for (Job job : jobs) {
            job.cancel(null);
        }
        // The list is cleared so that the instance can launch again and a second cancelAll does
        // nothing.
        jobs.clear();
    }

    /** The colour the scope gives now; blocks until the scope's first emission. */
    public static Integer getColor(WallpaperScope scope) {
        // This blocks the calling thread, so a call on the main thread stalls the UI until the
        // scope emits.
        return ActionCallbacks.collectBlocking(scope);
    }

    /** The flow's first value; blocks until the flow emits it. */
    public static <T> T toFlow(kotlinx.coroutines.flow.Flow<T> flow) {
        // This blocks the calling thread until the first value arrives.
        return ActionCallbacks.collectBlocking(flow);
    }
}
