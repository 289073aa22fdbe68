/*
 * Callback contract that receives a single Result value through accept.
 */
package com.android.launcher3;

public interface ValueCallback2 {
    void accept(Result result);
}
