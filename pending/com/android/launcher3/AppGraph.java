package com.android.launcher3;

import android.content.Context;

public final class AppGraph implements Graph {
    public static volatile ImageLoaderComponent graph;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final Repository repository;
    public final WorkDatabase2 settings;

    public AppGraph(
        Scheduler ioScheduler,
        Scheduler mainScheduler,
        Repository repository,
        WorkDatabase2 settings,
        TaskPool updateCheck
    ) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.settings = settings;
        // Throws NullPointerException on a null updateCheck before any work is queued.
        updateCheck.getClass();
        // The constructor queues one DelayedAction on the update-check executor, so building the
        // graph starts that work as a side effect.
        DelayedAction z = new DelayedAction(8, updateCheck);
        updateCheck.executor.execute(z);
    }

    /**
     * Gets the singleton instance of [AppGraph].
     *
     * @throws IllegalStateException if called before [init].
     */
    public static AppGraph getInstance() {
        ImageLoaderComponent component = AppGraph.graph;
        if (component != null) {
            // The returned instance comes from the component's provider, not from a field stored
            // here.
            return component.imageLoaderProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    /**
     * Initializes the [AppGraph] with an Android [Context].
     * Later calls do nothing once the graph exists.
     *
     * @param context the context used to build the graph.
     */
    public static void init(final Context context) {
        if (graph == null) {
            // Double-checked locking: the volatile field lets the first unlocked read skip the
            // lock once the graph exists.
            synchronized (AppGraph.class) {
                if (graph == null) {
                    // Throws NullPointerException on a null context, leaving graph null so a later
                    // call can retry.
                    context.getClass();
                    graph = new ImageLoaderComponent(context);
                }
            }
        }
    }
}
