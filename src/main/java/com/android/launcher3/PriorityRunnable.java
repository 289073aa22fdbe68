/*
 * Runs doWork on the calling thread after lowering that thread's priority to background level,
 * which stays lowered after run returns.
 */
package com.android.launcher3;

public abstract class PriorityRunnable
  implements Runnable
{

  @Override
  public final void run() {
    android.os.Process.setThreadPriority(10);
    doWork();
  }

  public abstract void doWork();
}
