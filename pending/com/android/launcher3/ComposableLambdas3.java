/*
 * Holds three composable lambdas, each built once at class load by createComposableLambda from one
 * of the A, B and C singletons, each with its own numeric key and a false flag.
 */
package com.android.launcher3;

public final class ComposableLambdas3 {

    public static final ComposableLambda2 lambdaA =
            AnimationSpecs.createComposableLambda(-798241554,
                    ComposableLambdaA.INSTANCE, false);

    public static final ComposableLambda2 lambdaB =
            AnimationSpecs.createComposableLambda(1787800421,
                    ComposableLambdaB.INSTANCE, false);

    public static final ComposableLambda2 lambdaC =
            AnimationSpecs.createComposableLambda(-2100696027,
                    ComposableLambdaC.INSTANCE, false);
}
