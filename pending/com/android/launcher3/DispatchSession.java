/*
 * On each successful request, and only if a listener was supplied, hands a
 * DelayedAccessibilityAnnouncer built around this session to the callback executor; failed
 * requests produce nothing.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import com.google.android.gms.common.internal.CallbackExecutor;
import okhttp3.Request;

public final class DispatchSession implements TaskDispatcher {
   public final Executor executor;
   public final Object lock;
   @Nullable
   @GuardedBy("mLock")
   public final Announcer listener;

   public DispatchSession(CallbackExecutor executor, Announcer listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Request request) {
      if(request.isSuccessful()) {
         // Only the listener check runs under the lock; the announcer is posted after the lock is
         // released.
         synchronized(this.lock) {
            if(this.listener == null) {
               return;
            }
         }

         this.executor.execute(new DelayedAccessibilityAnnouncer(1, this));
      }
   }
}
