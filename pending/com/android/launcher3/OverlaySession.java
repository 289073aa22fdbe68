/*
 * Contract for an overlay session: its host, active state, id, snapshots keyed by long, and
 * lifecycle callbacks.
 */
package com.android.launcher3;

import java.util.Map;

public interface OverlaySession {
  OverlayHost getHost ();
  boolean isActive ();
  long getId ();
  Map<Long, SessionSnapshot> getSnapshotMap ();
  void onCreate ();
  void onPause ();
  void onResume ();
  void onStop ();
  void release ();
  void onStart ();
}
