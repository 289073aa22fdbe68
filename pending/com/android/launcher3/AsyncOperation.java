/*
 * Declares an abstract operation typed by its Result, with a no-argument completion callback.
 */
package com.android.launcher3;

public abstract class AsyncOperation<R extends Result> {
    public interface Listener {
        void onComplete();
    }
}
