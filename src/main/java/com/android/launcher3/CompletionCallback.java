/*
 * Generic callback with a single no-argument onDone method and no result.
 */
package com.android.launcher3;

public interface CompletionCallback<S> {

    public void onDone();
}
