package com.android.launcher3;

public final class ResetDialogButtons {

    /**
     * Button contents for the reset dialog, built once with fixed keys and not tracked for change.
     */
    public static final ComposableLambda2 positiveButton = AnimationSpecs.composableLambdaInstance(949628964, PositiveButton.INSTANCE, false);
    public static final ComposableLambda2 cancelButton = AnimationSpecs.composableLambdaInstance(-1781128499, CancelButton.INSTANCE, false);
    public static final ComposableLambda2 okButton = AnimationSpecs.composableLambdaInstance(-1122745620, OkButton.INSTANCE, false);
}
