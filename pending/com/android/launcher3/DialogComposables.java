package com.android.launcher3;

public final class DialogComposables {
    /**
     * Each entry is built once at class load and shared. The OK and cancel content take a
     * TextButton scope; the rationale texts take none.
     */
    public static final ComposableLambda2 okButton = AnimationSpecs.composableLambda(591491422, OkButtonContent.instance, false);
    public static final ComposableLambda2 cancelButton = AnimationSpecs.composableLambda(1009380124, CancelButtonContent.instance, false);
    public static final ComposableLambda2 lockScreenAdminRationale = AnimationSpecs.composableLambda(-1593532681, LockScreenAdminRationaleContent.instance, false);
    public static final ComposableLambda2 accessibilityServiceRationale = AnimationSpecs.composableLambda(762895318, AccessibilityRationaleContent.instance, false);
}
