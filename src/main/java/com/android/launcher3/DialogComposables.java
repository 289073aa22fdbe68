/*
 * Wraps four lambdas, each once, as shared composable lambda instances with fixed integer keys and
 * tracking turned off. Two of them reuse the singleton rationale content objects.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogComposables {
    /**
     * Each key must stay distinct and stable so Compose can match these lambdas across
     * recompositions.
     */
    public static final ComposableLambda okButton = ComposableLambdaKt.composableLambdaInstance(591491422, false, OkButtonLambda.INSTANCE);
    public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(1009380124, false, CancelButtonLambda.INSTANCE);
    public static final ComposableLambda lockScreenAdminRationale = ComposableLambdaKt.composableLambdaInstance(-1593532681, false, LockScreenAdminRationaleContent.instance);
    public static final ComposableLambda accessibilityServiceRationale = ComposableLambdaKt.composableLambdaInstance(762895318, false, AccessibilityRationaleContent.instance);
}
