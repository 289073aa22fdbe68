package com.android.launcher3;

/**
 * Holds the composable lambda instance wrapping {@link InnerTextFieldLambda}.
 */
public final class LambdaHolder {
    /**
     * The integer key identifies this lambda across recompositions and must stay stable.
     */
    public static final ComposableLambda2 INSTANCE = AnimationSpecs.composableLambda(1894572096,
            InnerTextFieldLambda.INSTANCE, false);
}
