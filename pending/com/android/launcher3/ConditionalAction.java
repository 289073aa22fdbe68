/*
 * Defines a channel send element whose element has an undelivered-element callback. When removal
 * from the superclass succeeds, the callback is run with the element. Any exception it raises is
 * reported to the handler of the waiting continuation's context instead of being thrown.
 */
package com.android.launcher3;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.Unit;

public final class ConditionalAction<E> extends SendElement<E> {
   public final Function1<E, Unit> onUndeliveredElement;

   public ConditionalAction(Object element, CancellableContinuation continuation, Function1 onUndeliveredElement) {
      super(element, continuation);
      this.onUndeliveredElement = onUndeliveredElement;
   }

   @Override
   public final void undeliveredElement() {
      CoroutineContext context = this.continuation.getContext();
      // The callback is invoked with the stored element; a returned exception, rather than a
      // thrown one, signals failure.
      UndeliveredElementException exception = SnapshotStateKt.callUndeliveredElement(this.onUndeliveredElement, this.element, null);
      if (exception != null) {
         ActionFactory.handleCoroutineException(context, exception);
      }

   }

   @Override
   public final boolean remove() {
      // A failed removal returns false without invoking the callback.
      if(!super.remove()) {
         return false;
      } else {
         this.undeliveredElement();
         return true;
      }
   }
}
