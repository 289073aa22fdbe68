/*
 * Single-argument function that moves a selection's cursor left and returns Unit. The argument
 * must be a FieldPreparedSelection, and the shared INSTANCE is reused across calls.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CollapseLeftOrLambda extends Lambda implements Function1 {
   public static final CollapseLeftOrLambda INSTANCE = new CollapseLeftOrLambda();

   public CollapseLeftOrLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object argument) {
      PreparedSelection selection = (FieldPreparedSelection) argument;
      selection.moveCursorLeft();
      return Unit.INSTANCE;
   }
}
