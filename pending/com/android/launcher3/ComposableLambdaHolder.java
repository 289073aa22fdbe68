/*
 * Holds one composable lambda that is created once, when the class loads.
 */
package com.android.launcher3;

public final class ComposableLambdaHolder {
   public static final ComposableLambda2 lambdaInstance = LambdaFactory.create(-1741544742, ComposableLambdaImpl.INSTANCE, false);
}
