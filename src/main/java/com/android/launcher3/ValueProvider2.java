/*
 * A coroutine context element that exposes a single value, with Companion serving as its context
 * key type.
 */
package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

public interface ValueProvider2 extends CoroutineContext.Element {
   Object getValue();
   
   public final class Companion implements CoroutineContext.Key<ValueProvider2> {
      public static final ValueProvider2.Companion INSTANCE = new ValueProvider2.Companion();
   }
}
