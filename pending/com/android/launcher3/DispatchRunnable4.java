/*
 * Runnable that hands the stored request to the owner's current completion listener, and does
 * nothing when no listener is set.
 */
package com.android.launcher3;

import okhttp3.Request;

public final class DispatchRunnable4 implements Runnable {
   public final CompletionDispatcher owner;
   public final Request callback;

   public DispatchRunnable4(CompletionDispatcher owner, Request callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Holding the owner's lock keeps the listener read and the call from interleaving with other
      // code synchronized on the same lock.
      synchronized (this.owner.lock) {
         CompletionListener listener = this.owner.listener;
         if (listener != null) {
            listener.onComplete(this.callback);
         }
      }
   }
}
