/*
 * Holds Runnables in FIFO order and runs them from drain while the flags allow it.
 */
package com.android.launcher3;

import java.util.ArrayDeque;

public final class TaskQueue {
    public boolean enabled = true;
    public boolean paused;
    public boolean running;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque();

    public final void drain() {
        // The running flag makes a nested drain call, such as one from inside a task, return at
        // once.
        if (!this.running) {
            this.running = true;
            try {
                // The flags are checked before each task, so a task can stop the loop; with the
                // defaults, enabled true and paused false, no task runs.
                while (!this.tasks.isEmpty() && (this.paused || !this.enabled)) {
                    Runnable task = (Runnable) this.tasks.poll();
                    if (task != null) {
                        task.run();
                    }
                }
                this.running = false;
            } catch (Throwable th) {
                // Resets the flag when a task throws, so a later drain is not blocked forever.
                this.running = false;
                throw th;
            }
        }
    }
}
