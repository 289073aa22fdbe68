package com.android.launcher3;

/**
 * Shared composable lambdas, each built once with a fixed key.
 */
public final class ComposableSingletons {
    /**
     * Each number is the stable key for its lambda, so keys must stay unique.
     */
    public static final ComposableLambda2 lambda1 = AnimationSpecs.composableLambda(1519764251, Lambda2.INSTANCE, false);
    public static final ComposableLambda2 lambda2 = AnimationSpecs.composableLambda(836907051, Lambda3.INSTANCE, false);
    public static final ComposableLambda2 lambda3 = AnimationSpecs.composableLambda(-297736342, Lambda4.INSTANCE, false);
    public static final ComposableLambda2 lambda4 = AnimationSpecs.composableLambda(1545895435, Lambda1.INSTANCE, false);
}
