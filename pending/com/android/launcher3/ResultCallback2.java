/*
 * Callback with one method that receives a ResultState status and a Detail; that method uses
 * neither type parameter.
 */
package com.android.launcher3;

public interface ResultCallback2<T, U> {
   void onResult(ResultState.Status status, Detail detail);
}
