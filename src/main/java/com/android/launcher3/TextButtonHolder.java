/*
 * Wraps the TextButtonContent singleton once, as a non-tracking composable lambda under a fixed
 * key, for reuse.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TextButtonHolder {

  public static final ComposableLambda TEXT_BUTTON_LAMBDA = ComposableLambdaKt.composableLambdaInstance(476599056, false, TextButtonContent.INSTANCE);
}
