/*
 * Keeps one lazily created, process-wide TargetRef, built under double-checked locking. It also
 * keeps a reference counter that release lowers but never takes below zero.
 */
package com.android.launcher3;

import android.content.Context;

public final class SharedInstanceHolder {
   public static volatile SharedCache cache;
   public static volatile TargetRef instance;
   public static int refCount;

   public static void release() {
      if (refCount > 0) {
         --refCount;
      }
   }

   public static TargetRef getInstance(Context context) {
      Context appContext = context.getApplicationContext();
      TargetRef ref = instance;
      if (ref == null) {
         synchronized (TargetRef.class) {
            // Re-read under the lock so that when two threads both saw null, only the first one
            // creates the ref.
            ref = instance;
            if (ref == null) {
               ref = new TargetRef(new InstanceProvider() {});
               instance = ref;
            }
         }
      }

      return ref;
   }
}
