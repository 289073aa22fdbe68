package com.android.launcher3;

import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The drawer-blur switch of the dock settings (DockSettingsKt): turning it on asks for the storage
 * permission first (PermissionRequestLambda), turning it off clears the setting.
 */
public final class DrawerBlurListener extends Lambda implements Function1 {
    public final MutableValue<Boolean> enableDrawerBlur;
    public final PermissionState permissionState;
    public final Function1<Boolean, Unit> setShowDialog;

    public DrawerBlurListener(MutableValue<Boolean> enableDrawerBlur, PermissionState permissionState,
            Function1<Boolean, Unit> setShowDialog) {
        super(1);
        this.enableDrawerBlur = enableDrawerBlur;
        this.permissionState = permissionState;
        this.setShowDialog = setShowDialog;
    }

    @Override
    public final Object invoke(Object checked) {
        // The cast unboxes, so a null argument would throw NullPointerException.
        if ((Boolean) checked) {
            // Turning on does not set the value here. The permission request gets the state and
            // the dialog setter, and it decides.
            new PermissionRequestLambda(permissionState, setShowDialog, enableDrawerBlur).invoke();
        } else {
            // Turning off needs no permission, so the setting clears at once.
            enableDrawerBlur.set(false);
        }
        return Unit.INSTANCE;
    }
}
