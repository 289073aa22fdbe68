/*
 * A single-method callback that is handed one Result.
 */
package com.android.launcher3;

public interface ResultListener2 {
    void onResult(Result result);
}
