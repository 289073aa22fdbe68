/*
 * Callback interface with a single method that receives a LoadResult.
 */
package com.android.launcher3;

public interface ResultCallback {

     void onResult(LoadResult loadResult);
}
