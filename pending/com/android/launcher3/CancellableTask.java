/*
 * Declares a task that accepts result listeners, can be cancelled and cloned, and exposes its
 * result.
 */
package com.android.launcher3;

public interface CancellableTask<T> extends Cloneable {
    void addListener(Callback<T> callback);

    void cancel();

    CancellableTask<T> clone();

    boolean isCancelled();

    TaskResult getResult();
}
