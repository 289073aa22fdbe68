/*
 * A no-argument action for a single permission. A granted status sets grantedState to true. A
 * denied status either invokes onResult(true) when a rationale should be shown, or launches the
 * permission request. Any other status does nothing.
 */
package com.android.launcher3;

import com.google.accompanist.permissions.PermissionsUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import kotlin.Unit;

public final class PermissionRequestLambda extends Lambda implements Function0 {

    public final PermissionState permissions;
    public final Function1<java.lang.Boolean, Unit> onResult;
    public final MutableValue<Boolean> grantedState;

    public PermissionRequestLambda(PermissionState permissionState, Function1<? super java.lang.Boolean, Unit> function1, MutableValue<Boolean> stateHolder) {
        super(0);
        permissions = permissionState;
        // The cast narrows the wildcard parameter so invoke can pass a Boolean.
        onResult = (Function1<java.lang.Boolean, Unit>) function1;
        grantedState = stateHolder;
    }

    @Override
    public final Object invoke() {
        PermissionState permissionState = permissions;
        PermissionStatus permissionStatus = permissionState.getStatus();
        if (Intrinsics.areEqual(permissionStatus, PermissionStatus.Granted.INSTANCE)) {
            grantedState.set(Boolean.TRUE);
        } else if (permissionStatus instanceof PermissionStatus.Denied) {
            // The status is read again from permissionState rather than reusing permissionStatus.
            if (PermissionsUtilKt.getShouldShowRationale(permissionState.getStatus())) {
                onResult.invoke(Boolean.TRUE);
            } else {
                // The outcome of the launched request is not reported through onResult or
                // grantedState here.
                permissionState.launchPermissionRequest();
            }
        }
        return Unit.INSTANCE;
    }
}
