package com.android.launcher3;

/**
 * Shared lambdas created once at class load; the key numbers identify each lambda to the composer.
 */
public final class ComposableSingletons3 {

  public static final ComposableLambda2 composable =
      AnimationSpecs.composableLambda(-711844679, ComposableSingletons3$Composable1.INSTANCE, false);

  static {
    // This lambda is registered but its result is not kept in a field.
    AnimationSpecs.composableLambda(-713969278, ComposableSingletons3$Composable2.INSTANCE, false);
  }
}
