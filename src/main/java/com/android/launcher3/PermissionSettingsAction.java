/*
 * A no-argument action for a permission prompt. When the permission state says a rationale should
 * be shown, it asks for the permission again. Otherwise it opens this app's details page in system
 * settings. Either way, it then calls updateSettings with false.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.accompanist.permissions.PermissionsUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.accompanist.permissions.PermissionState;
import kotlin.Unit;

public final class PermissionSettingsAction extends Lambda implements Function0 {
    public final PermissionState permissionState;
    public final Context context;
    public final Function1<Boolean, Unit> updateSettings;

    public PermissionSettingsAction(PermissionState permissionState, Context context, Function1 updateSettings) {
        super(0);
        this.permissionState = permissionState;
        this.context = context;
        this.updateSettings = updateSettings;
    }

    @Override
    public final Object invoke() {
        // A rationale is shown only after an earlier denial, so the request dialog can still
        // appear.
        if (PermissionsUtilKt.getShouldShowRationale(this.permissionState.getStatus())) {
            this.permissionState.launchPermissionRequest();
        } else {
            // The data URI has the form package:<this app's package name>, which selects this
            // app's details page.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", this.context.getPackageName(), null));
            Intrinsics.checkNotNullExpressionValue(intent, "permission_settings");
            this.context.startActivity(intent);
        }
        // Runs after both branches.
        this.updateSettings.invoke(false);
        return Unit.INSTANCE;
    }
}
