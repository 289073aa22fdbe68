/*
 * CancellationException with a fixed message reporting that a child of a scoped flow was
 * cancelled.
 */
package com.android.launcher3;

import java.util.concurrent.CancellationException;

public final class ScopedFlowCancellationException extends CancellationException {
   public ScopedFlowCancellationException() {
      super("Child of the scoped flow was cancelled");
   }

   // Skips capturing a stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      StackTraceElement[] emptyTrace = new StackTraceElement[0];
      // Because Throwable's constructor calls fillInStackTrace, every instance starts with this
      // zero-element trace.
      this.setStackTrace(emptyTrace);
      return this;
   }
}
