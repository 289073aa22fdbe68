package com.android.launcher3

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base dispatcher that keeps a weighted use count and a lazily created queue of tasks.
 */
abstract class ThreadState : CoroutineDispatcher() {
    /**
     * The current use count. Weighted uses add 2^32, plain uses add one.
     */
    var useCount = 0L

    /**
     * Set by a plain use; once set, [shutdown] is called when the use count drops to zero.
     */
    var isShutdown: Boolean = false

    /**
     * The queue of tasks to run, created on first use.
     */
    var queue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Whether at least one weighted use is counted.
     */
    fun isUnconfinedLoopActive(): Boolean {
        // Only weighted uses reach 2^32. One weighted plus three plain uses gives 4294967299,
        // which is active, while three plain uses alone give 3.
        return useCount >= 1L shl 32
    }

    /**
     * Runs the next queued task, if any, and tells whether one ran.
     */
    fun processUnconfinedEvent(): Boolean {
        val queue = queue
        if (queue != null) {
            // An empty queue and a missing queue both return false.
            val task = queue.removeFirstOrNull() ?: return false
            task.run()
            return true
        }
        return false
    }

    /**
     * Increments [useCount]. If [weighted] is set, it gets a higher "weight".
     */
    fun incrementUseCount(weighted: Boolean) {
        // Weighted uses add 4294967296 and plain uses add 1, so both counts share one Long.
        useCount += (if (weighted) 1L shl 32 else 0x0000000000000001L)
        // decrementUseCount never clears this flag.
        if (!weighted) {
            isShutdown = true
        }
    }

    /**
     * Always checks a parallelism of one and returns this dispatcher.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The requested parallelism is ignored.
        checkParallelism(1)
        return this
    }

    /**
     * Called when the use count drops to zero after a plain use. Does nothing by default.
     */
    open fun shutdown() {
    }

    /**
     * Runs one queued task; returns 0 if one ran and [Long.MAX_VALUE] otherwise.
     */
    open fun nextTime(): Long {
        return if(processUnconfinedEvent()) 0L else Long.MAX_VALUE
    }

    /**
     * Enqueues a task, creating the queue on first use.
     */
    fun enqueueUnconfined(task: DispatchedTask<*>) {
        val queue: ArrayQueue<DispatchedTask<*>> = queue ?: ArrayQueue<DispatchedTask<*>>().also { this@ThreadState.queue = it }
        queue.addLast(task)
    }

    /**
     * Decrements [useCount] by the weight [incrementUseCount] used and calls [shutdown] when it reaches zero.
     */
    fun decrementUseCount(weighted: Boolean) {
        // Pass the same flag as the matching increment. A weighted increment undone by a plain
        // decrement leaves 4294967295.
        useCount -= if (weighted) 1L shl 32 else 1L
        // A count above zero skips shutdown. At zero or below, shutdown runs only after a plain
        // use.
        if(useCount > 0L) return
        if(isShutdown) {
            shutdown()
        }
    }

    companion object {
        const val baseUseCount = 0
    }

}
