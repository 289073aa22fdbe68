/*
 * Keeps one shared, untracked composable lambda, under a fixed int key, that wraps
 * HighlightLambda's singleton.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolder {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-2143581737, false, HighlightLambda.INSTANCE);
}
