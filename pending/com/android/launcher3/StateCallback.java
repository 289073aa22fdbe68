/*
 * Callback invoked on a state change with a mode and three actions.
 */
package com.android.launcher3;

public interface StateCallback {
  void onStateChanged (int mode, DismissAction dismissDialog, UpdateAction persistOrUpdate, ComposableLambda2 onCallback);
}
