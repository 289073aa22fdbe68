/*
 * Zero-argument action that saves the package a data import came from into device preferences. If
 * the launcher app state exists, it then resets the workspace in the model database and restarts
 * the launcher process.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetWorkspaceOnImport extends Lambda implements Function0 {

    public final Context context;
    public final String sourcePackage;

    public ResetWorkspaceOnImport(Context context, String str) {
        super(0);
        this.context = context;
        this.sourcePackage = str;
    }

    @Override
    public final Object invoke() {
        SharedPreferences devicePrefs = AnimationConfig.getDevicePrefs(this.context);
        Intrinsics.checkNotNullExpressionValue(devicePrefs, "getDevicePrefs(context)");
        SharedPreferences.Editor editor = devicePrefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("data_import_src_pkg", this.sourcePackage);
        // commit writes synchronously, so the source package is already stored before the process
        // restart below.
        editor.commit();
        LauncherAppState launcherAppState = LauncherAppState.getInstance();
        // With no app state, only the preference is saved: no reset and no restart happen.
        if (launcherAppState != null) {
            ModelDbHelper launcherProvider = launcherAppState.modelHelper;
            // Holding the helper's lock keeps the reset from overlapping other code that
            // synchronizes on the same helper.
            synchronized (launcherProvider) {
                ModelDbHelper databaseHelper = launcherProvider;
                databaseHelper.resetWorkspace(databaseHelper.getWritableDatabase());
            }
            // The restart runs only after the reset's synchronized block has finished.
            AnimationConfig.restartLauncherProcess();
        }
        return Unit.INSTANCE;
    }
}
