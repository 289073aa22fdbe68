/*
 * Holds the reset dialog's three button contents as static composable lambdas, each built once at
 * class load from the matching singleton body with a fixed key and tracking turned off.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResetDialogButtons {

    /**
     * The integer is the group key that identifies this lambda in composition.
     */
    public static final ComposableLambda positiveButton = ComposableLambdaKt.composableLambdaInstance(949628964, false, PositiveButton.INSTANCE);
    public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(-1781128499, false, CancelButton.INSTANCE);
    public static final ComposableLambda okButton = ComposableLambdaKt.composableLambdaInstance(-1122745620, false, OkButton.INSTANCE);
}
