package com.android.launcher3;

public final class ComposeLambdaHolder {
    /**
     * The instance is built once and shared; the number is passed through unchanged.
     */
    public static final ComposableLambda composableLambda = AnimationSpecs.composableLambdaInstance(-2143581737,
            HighlightLambda.INSTANCE, false);
}
