/*
 * Wraps the divider lambda singletons in composable lambda instances, which are created once when
 * the class is initialised; the public field exposes the one built from Composable1.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons3 {

  public static final ComposableLambda composable =
      ComposableLambdaKt.composableLambdaInstance(-711844679, false, ComposableSingletons3$Composable1.INSTANCE);

  static {
    ComposableLambdaKt.composableLambdaInstance(-713969278, false, ComposableSingletons3$Composable2.INSTANCE);
  }
}
