/*
 * Holds the OK and Cancel button contents as ComposableLambda objects created once when the class
 * loads, so every dialog that uses them shares the same two instances.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogButtonLambdas {

    public static final ComposableLambda okButton = ComposableLambdaKt.composableLambdaInstance(-128010028, false, OkButtonLambda.INSTANCE);
    public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(-601245678, false, CancelButtonLambda.INSTANCE);

}
