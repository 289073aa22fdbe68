package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Set as default launcher" on the settings home: asks the system for the home role (Android 10
 * and later), else opens the system's home-app settings; the answer goes to the launcher's
 * result callback.
 */
public final class SetDefaultLauncherAction implements Function0<Unit> {
    public final Context context;
    public final ActivityResultLauncher<Intent> launcher;

    public SetDefaultLauncherAction(Context context, ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public Unit invoke() {
        // RoleManager exists from API 29 (Android 10); older systems get only the home-app
        // settings screen.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            launcher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME));
        } else {
            launcher.launch(new Intent(Settings.ACTION_HOME_SETTINGS));
        }
        // Returns Unit so Kotlin code can use this as a () -> Unit click handler.
        return Unit.INSTANCE;
    }
}
