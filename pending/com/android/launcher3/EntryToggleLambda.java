/*
 * Callback with no arguments that sends a map entry's key to one callback and then a boolean to
 * another. The boolean is the negation of the inverted flag, so it is true unless inverted is set.
 */
package com.android.launcher3;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EntryToggleLambda extends Lambda implements Function0 {
   public final Function1<String, Unit> keyCallback;
   public final Map.Entry<String, OptionItem> entry;
   public final Function1<Boolean, Unit> valueCallback;
   public final boolean inverted;

   public EntryToggleLambda(Function1<? super String, Unit> keyCallback, Map.Entry<String, ? extends OptionItem> entry, Function1<? super Boolean, Unit> valueCallback, boolean inverted) {
      super(0);
      this.keyCallback = (Function1<String, Unit>) keyCallback;
      this.entry = (Map.Entry<String, OptionItem>) entry;
      this.valueCallback = (Function1<Boolean, Unit>) valueCallback;
      this.inverted = inverted;
   }

   @Override
   public final Object invoke() {
      this.keyCallback.invoke(this.entry.getKey());
      // This runs after the key callback, so a listener of both sees the key first. inverted=false
      // passes true and inverted=true passes false.
      this.valueCallback.invoke(!this.inverted);
      return Unit.INSTANCE;
   }
}
