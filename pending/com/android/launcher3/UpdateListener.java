/*
 * Listener on an UpdateSource that also receives the UpdateResult.
 */
package com.android.launcher3;

public interface UpdateListener extends UpdateSource.Listener {
    void onResult(UpdateResult result);
}
