/*
 * Wraps a holder and a deferred report task in a Runnable whose run hands both to
 * CrashReportHolder.report.
 */
package com.android.launcher3;

public final class CallbackRunnable implements Runnable {
   public final CrashReportHolder owner;
   public final ReportTask task;
   public CallbackRunnable(CrashReportHolder holder, DeferredReportTask done) {
      this.owner = holder;
      this.task = done;
   }
   @Override
   public final void run() {
      CrashReportHolder.report(this.owner, this.task);
   }
}
