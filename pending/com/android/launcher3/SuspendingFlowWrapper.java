/*
 * Wraps another flow. Each collect builds a fresh CollectCounter and a CountingCollector with mode
 * 1 around the downstream collector, then delegates to the wrapped flow.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class SuspendingFlowWrapper implements Flow3 {
   public final Flow3 delegate;
   public final int mode;

   public SuspendingFlowWrapper(Flow3 flow) {
      this.delegate = flow;
      this.mode = 1;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      CollectCounter counter = new CollectCounter();
      CountingCollector countingCollector = new CountingCollector<>(counter, this.mode, collector);
      Object result = this.delegate.collect(countingCollector, continuation);
      // A suspended delegate passes the COROUTINE_SUSPENDED marker up so the caller suspends. Any
      // completed result is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
