package com.android.launcher3;

/**
 * Each body is built once at class load and reused, so every composition shares one instance
 * instead of allocating its own.
 */
public final class LambdaSingletons {
    public static final ComposableBody lambda_1 = AnimationSpecs.createComposableLambda(-918354633, LicenseTitleLambda.instance, false);
    public static final ComposableBody lambda_12 = AnimationSpecs.createComposableLambda(-1572505002, BackIconLambda.instance, false);
    public static final ComposableBody lambda_13 = AnimationSpecs.createComposableLambda(-2084371299, ContentPaddingLambda.instance, false);
    public static final ComposableBody lambda_14 = AnimationSpecs.createComposableLambda(1128731734, TextButtonLambda.instance, false);
}
