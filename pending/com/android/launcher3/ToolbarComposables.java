/*
 * Static table of composable lambdas built once when the class loads. Each one wraps a shared
 * lambda singleton with its own integer key through AnimationSpecs.composableLambda, passing false
 * as the last argument.
 */
package com.android.launcher3;

public final class ToolbarComposables {
    public static final ComposableLambda2 LAMBDA_1 = AnimationSpecs.composableLambda(-1433418653, ButtonScopeLambda.INSTANCE, false);
    public static final ComposableLambda2 LAMBDA_2 = AnimationSpecs.composableLambda(-742728761, ButtonScopeLambda2.INSTANCE, false);
    public static final ComposableLambda2 LAMBDA_3 = AnimationSpecs.composableLambda(-1775534248, ButtonScopeLambda3.INSTANCE, false);
    public static final ComposableLambda2 LAMBDA_4 = AnimationSpecs.composableLambda(1218765051, ToolbarLambda.INSTANCE, false);
    public static final ComposableLambda2 LAMBDA_5 = AnimationSpecs.composableLambda(-1177555641, BackIconLambda.INSTANCE, false);
}
