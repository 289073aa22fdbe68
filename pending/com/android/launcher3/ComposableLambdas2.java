/*
 * Holds two shared composable lambdas, each built by ActionFactory.lambdaInstance around the
 * RetryLambda or SubcomposeImageLambda singleton with its own fixed key.
 */
package com.android.launcher3;

public final class ComposableLambdas2 {
    public static final ComposableLambda2 primary = ActionFactory.lambdaInstance(1883496370,
            RetryLambda.INSTANCE, false);
    public static final ComposableLambda2 secondary = ActionFactory.lambdaInstance(1750630083,
            SubcomposeImageLambda.INSTANCE, false);
}
