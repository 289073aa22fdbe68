/*
 * Exposes three shared composable lambdas wrapping the back-down icon, the close icon and the
 * search item content. Each is created once, when the class loads, with its own fixed integer key
 * and the tracking flag set to false.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsComposables {
    public static final ComposableLambda BACK_DOWN_ICON = ComposableLambdaKt.composableLambdaInstance(415507750, false, BackDownIconContent.INSTANCE);
    public static final ComposableLambda CLOSE_ICON = ComposableLambdaKt.composableLambdaInstance(1804169525, false, CloseIconContent.INSTANCE);
    public static final ComposableLambda SEARCH_ITEM = ComposableLambdaKt.composableLambdaInstance(-1863050861, false, SearchItemContent.INSTANCE);
}
