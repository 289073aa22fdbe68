/*
 * Process-wide static counter and initialization flag, with sLock as the lock that guards
 * sInitialized.
 */
package com.android.launcher3;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {
  public static int sCount = 0;
  @GuardedBy("sLock") public static boolean sInitialized = false;
  public static final Object sLock = new Object();
}
