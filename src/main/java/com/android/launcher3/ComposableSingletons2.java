/*
 * Holds six composable lambdas, each built once at class initialization by wrapping a shared
 * singleton body with composableLambdaInstance under its own fixed integer key, with tracking off.
 * Three text-button labels, a settings icon and two gesture request texts are therefore reused as
 * the same objects wherever these fields are passed.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons2 {
    public static final ComposableLambda okButtonComposable = ComposableLambdaKt.composableLambdaInstance(-1802597852, false, OkButtonComposable.INSTANCE);
    public static final ComposableLambda notNowButtonComposable = ComposableLambdaKt.composableLambdaInstance(199288418, false, NotNowTextButtonComposable.INSTANCE);
    public static final ComposableLambda settingsIconComposable = ComposableLambdaKt.composableLambdaInstance(-837107106, false, SettingsIconComposable.INSTANCE);
    public static final ComposableLambda gestureRequestComposable = ComposableLambdaKt.composableLambdaInstance(-1983647619, false, SesameGestureRequestComposable.INSTANCE);
    public static final ComposableLambda gestureRequestSummaryComposable = ComposableLambdaKt.composableLambdaInstance(1164779164, false, SesameGestureSummaryComposable.INSTANCE);
    public static final ComposableLambda notNowAltButtonComposable = ComposableLambdaKt.composableLambdaInstance(218471152, false, NotNowAltTextButtonComposable.INSTANCE);
}
