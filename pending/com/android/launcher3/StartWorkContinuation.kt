/*
 * Runs the worker's doWork and completes its future with the result, or with any exception thrown.
 */
package com.android.launcher3

import androidx.work.CoroutineWorker

suspend fun startWork(startWork: CoroutineWorker) {
    try {
        startWork.future.set(startWork.doWork())
    } catch (e: Throwable) {
        startWork.future.setException(e)
    }
}
