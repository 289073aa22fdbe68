/*
 * Callback interface that is handed an Exception through its single onError method.
 */
package com.android.launcher3;

public interface ErrorCallback {
   void onError(Exception error);
}
