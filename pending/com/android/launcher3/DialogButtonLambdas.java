package com.android.launcher3;

public final class DialogButtonLambdas {

    /**
     * Shared button labels for dialogs, created once with fixed keys and not tracked for changes.
     */
    public static final ComposableLambda2 okButton = AnimationSpecs.composableLambda(-128010028, OkButtonLambda.INSTANCE, false);
    public static final ComposableLambda2 cancelButton = AnimationSpecs.composableLambda(-601245678, CancelButtonLambda.INSTANCE, false);

}
