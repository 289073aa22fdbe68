/*
 * Runs flows on a main-dispatcher scope and forwards them to a listener: onStart before
 * collection, onResult per value, onCancel if the flow throws. Launched jobs are kept so cancelAll
 * can stop them; collectBlocking waits synchronously for one value.
 */
package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class ActionCallbacks<T> {
    interface ActionListener<T> {
        fun onCancel()
        fun onStart()

        fun onResult(result: T)
    }

    companion object {
        // Blocks the calling thread until the flow yields its first value.
        @JvmStatic
        fun <T> collectBlocking(flow: Flow<T>): T {
            return runBlocking { return@runBlocking flow.first() }
        }
    }

    @JvmField
    val scope = CoroutineScope(Dispatchers.Main)

    @JvmField
    val jobs = arrayListOf<Job>()

    /**
     * Removing through the iterator empties the list as each job is cancelled.
     */
    fun cancelAll() {
        val iter = jobs.iterator()
        while (iter.hasNext()) {
            iter.next().cancel()
            iter.remove()
        }
    }

    fun collect(flow: Flow<T>, listener: ActionListener<T>) {
        // catch only handles upstream errors, so an exception thrown by onResult is not turned
        // into onCancel.
        jobs.add(scope.launch {
            flow.onStart { listener.onStart() }
                .catch { listener.onCancel() }
                .collect { listener.onResult(it) }
        })
    }
}
