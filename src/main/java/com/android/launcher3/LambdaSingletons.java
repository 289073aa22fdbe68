/*
 * Holds a composable-lambda wrapper for each of four singleton lambdas, each created once with a
 * fixed key and a false flag, so that Compose code reuses the same instance.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LambdaSingletons {
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-918354633, false, LicenseTitleLambda.instance);
    public static final ComposableLambda lambda_12 = ComposableLambdaKt.composableLambdaInstance(-1572505002, false, BackIconLambda.instance);
    public static final ComposableLambda lambda_13 = ComposableLambdaKt.composableLambdaInstance(-2084371299, false, ContentPaddingLambda.instance);
    public static final ComposableLambda lambda_14 = ComposableLambdaKt.composableLambdaInstance(1128731734, false, TextButtonLambda.instance);
}
